/*
 * Lets the data binding runtime create binding objects for this module's layouts and translate its
 * ids and tags. A layout resource id is first mapped through LAYOUT_ID_MAP to a small local id.
 * getDataBinder then checks the root view's tag against the one expected string for that layout
 * before it constructs the binding, and layout ids it does not know yield null. getLayoutId goes
 * the other way, from a tag string to a layout resource id, and convertBrIdToString turns a
 * variable id into its name, both read from lazily built nested holder tables. collectDependencies
 * names three further mappers to be used alongside this one.
 */
package com.cyvizo.next;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.binding.ActionEditAddBinding;
import com.cyvizo.next.binding.ActionEditFragmentBindingImpl;
import com.cyvizo.next.binding.ActionEditItemBindingImpl;
import com.cyvizo.next.binding.ActionEditOfficialBinding;
import com.cyvizo.next.binding.AdjustingActivityBindingImpl;
import com.cyvizo.next.binding.NextArmActivityBindingImpl;
import com.cyvizo.next.binding.BigHandMonsterActivityBindingImpl;
import com.cyvizo.next.binding.CaterpillarActivityBinding;
import com.cyvizo.next.binding.ChoseWidgetActivityBindingImpl;
import com.cyvizo.next.binding.CircleMenuItemBindingImpl;
import com.cyvizo.next.binding.IconItemBindingImpl;
import com.cyvizo.next.binding.DrawerMainBindingImpl;
import com.cyvizo.next.binding.CircleSliderSettingActivityBindingImpl;
import com.cyvizo.next.binding.CircleSliderSettingItemBindingImpl;
import com.cyvizo.next.binding.DemonstratorActivityBindingImpl;
import com.cyvizo.next.binding.NextDemonstratorItemBinding;
import com.cyvizo.next.binding.DiyControlActivityBindingImpl;
import com.cyvizo.next.binding.DongganCarActivityBindingImpl;
import com.cyvizo.next.binding.WidgetDrawboardBindingImpl;
import com.cyvizo.next.binding.FightingRobotActivityBindingImpl;
import com.cyvizo.next.binding.NextFootballcarActivityBindingImpl;
import com.cyvizo.next.binding.IntroduceActivityBindingImpl;
import com.cyvizo.next.binding.JoystickFragmentBindingImpl;
import com.cyvizo.next.binding.JoyStickSettingActivityBindingImpl;
import com.cyvizo.next.binding.JoystickSettingItemBindingImpl;
import com.cyvizo.next.binding.JoystickActivityBindingImpl;
import com.cyvizo.next.binding.MachineSnakeActivityBindingImpl;
import com.cyvizo.next.binding.MainFragmentBindingImpl;
import com.cyvizo.next.binding.NextMenuItemBinding;
import com.cyvizo.next.binding.ProjectCreateFrontItemBindingImpl;
import com.cyvizo.next.binding.RecordGuideBindingImpl;
import com.cyvizo.next.binding.SelectPicBindingImpl;
import com.cyvizo.next.binding.SelectPlayTypeActivityBindingImpl;
import com.cyvizo.next.binding.NextTypeChosenActivityBindingImpl;
import com.cyvizo.next.binding.TypeChosenItemBindingImpl;
import com.cyvizo.next.binding.UploadCodeActivityBindingImpl;
import com.cyvizo.next.binding.UploadCodeBindingImpl;
import com.cyvizo.next.binding.VideoPlayActivityBindingImpl;
import com.cyvizo.next.binding.DrawBoardBindingImpl;
import com.cyvizo.next.binding.WriteWordActivityBindingImpl;
import com.cyvizo.next.binding.WriteWordItemBindingImpl;
import com.cyvizo.next.binding.WritingFragmentBinding;
import com.cyvizo.next.binding.WritingGuideFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here holds the same 41 layouts, so each layout lives in four places: its LAYOUT_
 * constant with its LAYOUT_ID_MAP entry, its switch case in getDataBinder, and its LAYOUT_TAGS
 * entry. Leaving out the map entry or the case makes getDataBinder return null for that layout,
 * and leaving out the tag entry makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
     * treats 0 as "not one of this module's layouts", so no layout may be given 0.
     */
    private static final int LAYOUT_ACTION_EDIT_ADD_ITEM = 1;
    private static final int LAYOUT_ACTION_EDIT_FRAGMENT = 2;
    private static final int LAYOUT_ACTION_EDIT_ITEM = 3;
    private static final int LAYOUT_ACTION_EDIT_OFFICIAL_ITEM = 4;
    private static final int LAYOUT_ADJUSTING_ACTIVITY = 5;
    private static final int LAYOUT_ARM_ACTIVITY = 6;
    private static final int LAYOUT_BIG_HAND_MONSTER_ACTIVITY = 7;
    private static final int LAYOUT_CATERPILLAR_ACTIVITY = 8;
    private static final int LAYOUT_CHOSE_WIDGET_ACTIVITY = 9;
    private static final int LAYOUT_CIRCLE_MENU_ITEM = 10;
    private static final int LAYOUT_CIRCLE_SLIDER_SETTING_ACTIVITY = 11;
    private static final int LAYOUT_CIRCLE_SLIDER_SETTING_ITEM = 12;
    private static final int LAYOUT_DEMONSTRATOR_ACTIVITY = 13;
    private static final int LAYOUT_DEMONSTRATOR_ITEM = 14;
    private static final int LAYOUT_DIY_CONTROL_ACTIVITY = 15;
    private static final int LAYOUT_DONGGAN_CAR_ACTIVITY = 16;
    private static final int LAYOUT_DRAWER_MENU = 17;
    private static final int LAYOUT_FIGHTING_ROBOT_ACTIVITY = 18;
    private static final int LAYOUT_FOOTBALLCAR_ACTIVITY = 19;
    private static final int LAYOUT_INTRODUCE_ACTIVITY = 20;
    private static final int LAYOUT_JOSTICK_WITH_PROGRESS = 21;
    private static final int LAYOUT_JOY_STICK_SETTING_ACTIVITY = 22;
    private static final int LAYOUT_JOYSTICK_SETTING_ITEM = 23;
    private static final int LAYOUT_LAUNCH_CAR_ACTIVITY = 24;
    private static final int LAYOUT_MACHINE_SNAKE_ACTIVITY = 25;
    private static final int LAYOUT_MAIN_FRAGMENT = 26;
    private static final int LAYOUT_MENU_ITEM = 27;
    private static final int LAYOUT_PROJECT_CREATE_FRONT_ITEM = 28;
    private static final int LAYOUT_RECORD_GUIDE_LAYOUT = 29;
    private static final int LAYOUT_SELECT_COVER_ACTIVITY = 30;
    private static final int LAYOUT_SELECT_PLAY_TYPE_ACTIVITY = 31;
    private static final int LAYOUT_TYPE_CHOSEN_ACTIVITY = 32;
    private static final int LAYOUT_TYPE_CHOSEN_ITEM = 33;
    private static final int LAYOUT_UPLOAD_CODE_ACTIVITY = 34;
    private static final int LAYOUT_UPLOAD_CODE_DIALOG = 35;
    private static final int LAYOUT_VIDEO_PLAY_ACTIVITY = 36;
    private static final int LAYOUT_WIDGET_DRAWBOARD = 37;
    private static final int LAYOUT_WRITE_WORD_ACTIVITY = 38;
    private static final int LAYOUT_WRITE_WORD_ITEM = 39;
    private static final int LAYOUT_WRITING_FRAGMENT = 40;
    /**
     * 41 is the highest local id and also the number of layouts, matching the initial sizes given
     * to LAYOUT_ID_MAP and LAYOUT_TAGS.
     */
    private static final int LAYOUT_WRITING_GUIDE_FRAGMENT = 41;
    // Maps layout resource ids to the local ids used in getDataBinder.
    private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(41);
    static {
        // Keys are generated R.layout resource ids and values are the local ids above. The pairing
        // must stay one to one, because a second put with the same key replaces the first value.
        LAYOUT_ID_MAP.put(R.layout.next_action_edit_add_item, LAYOUT_ACTION_EDIT_ADD_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_action_edit_fragment, LAYOUT_ACTION_EDIT_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.next_action_edit_item, LAYOUT_ACTION_EDIT_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_action_edit_official_item, LAYOUT_ACTION_EDIT_OFFICIAL_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_adjusting_activity, LAYOUT_ADJUSTING_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_arm_activity, LAYOUT_ARM_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_big_hand_monster_activity, LAYOUT_BIG_HAND_MONSTER_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_caterpillar_activity, LAYOUT_CATERPILLAR_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_chose_widget_activity, LAYOUT_CHOSE_WIDGET_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_circle_menu_item, LAYOUT_CIRCLE_MENU_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_circle_slider_setting_activity, LAYOUT_CIRCLE_SLIDER_SETTING_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_circle_slider_setting_item, LAYOUT_CIRCLE_SLIDER_SETTING_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_demonstrator_activity, LAYOUT_DEMONSTRATOR_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_demonstrator_item, LAYOUT_DEMONSTRATOR_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_diy_control_activity, LAYOUT_DIY_CONTROL_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_donggan_car_activity, LAYOUT_DONGGAN_CAR_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_drawer_menu, LAYOUT_DRAWER_MENU);
        LAYOUT_ID_MAP.put(R.layout.next_fighting_robot_activity, LAYOUT_FIGHTING_ROBOT_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_footballcar_activity, LAYOUT_FOOTBALLCAR_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_introduce_activity, LAYOUT_INTRODUCE_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_jostick_with_progress, LAYOUT_JOSTICK_WITH_PROGRESS);
        LAYOUT_ID_MAP.put(R.layout.next_joy_stick_setting_activity, LAYOUT_JOY_STICK_SETTING_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_joystick_setting_item, LAYOUT_JOYSTICK_SETTING_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_launch_car_activity, LAYOUT_LAUNCH_CAR_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_machine_snake_activity, LAYOUT_MACHINE_SNAKE_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_main_fragment, LAYOUT_MAIN_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.next_menu_item, LAYOUT_MENU_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_project_create_front_item, LAYOUT_PROJECT_CREATE_FRONT_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_record_guide_layout, LAYOUT_RECORD_GUIDE_LAYOUT);
        LAYOUT_ID_MAP.put(R.layout.next_select_cover_activity, LAYOUT_SELECT_COVER_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_select_play_type_activity, LAYOUT_SELECT_PLAY_TYPE_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_type_chosen_activity, LAYOUT_TYPE_CHOSEN_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_type_chosen_item, LAYOUT_TYPE_CHOSEN_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_upload_code_activity, LAYOUT_UPLOAD_CODE_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_upload_code_dialog, LAYOUT_UPLOAD_CODE_DIALOG);
        LAYOUT_ID_MAP.put(R.layout.next_video_play_activity, LAYOUT_VIDEO_PLAY_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_widget_drawboard, LAYOUT_WIDGET_DRAWBOARD);
        LAYOUT_ID_MAP.put(R.layout.next_write_word_activity, LAYOUT_WRITE_WORD_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.next_write_word_item, LAYOUT_WRITE_WORD_ITEM);
        LAYOUT_ID_MAP.put(R.layout.next_writing_fragment, LAYOUT_WRITING_FRAGMENT);
        // This entry carries the highest local id, 41. The static block runs once, when the class
        // is first initialized, so the map is complete before any getDataBinder call can read it.
        LAYOUT_ID_MAP.put(R.layout.next_writing_guide_fragment, LAYOUT_WRITING_GUIDE_FRAGMENT);
    }

    /**
     * Builds a new list on every call, holding fresh instances of three other mappers: the data
     * binding library's base adapters mapper, and the mappers in the basicview and common
     * packages. Their layouts and variable ids are then handled next to this module's.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 fits the three mappers added below; adding another dependency just grows the
        // list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cyvizo.basicview.DataBinderMapperImpl());
        result.add(new com.cyvizo.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a variable id to its name, returning null for ids that have no entry.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Reading VariableNameHolder here is what first initializes it. For example, 11 gives
        // "viewModel", while 12, or any id from 96 upward such as progress, gives null because
        // only 0 to 11 are stored.
        return VariableNameHolder.VARIABLE_NAMES.get(localId);
    }

    /**
     * Resolves one inflated root view to its binding, given the R.layout id and the root view. The
     * result is null whenever the layout is not one of the 41 listed here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id missing from the SparseIntArray, such as one belonging to another module's
        // mapper, comes back as 0, so the next check skips the whole switch.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        // Only ids known to this mapper get the tag check. Anything else falls straight through to
        // return null instead of throwing.
        if(localizedLayoutId > 0) {
            // The tag is compared against a string built from the layout name, so it is read once
            // here and reused by whichever case matches.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag cannot match any case, so this throws
                // a plain RuntimeException before the switch runs.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only one exact tag string. The comparison uses String.equals with
            // the tag as argument, so a tag that is not a String never matches and ends in the
            // case's IllegalArgumentException.
            switch(localizedLayoutId) {
                // Worked case: R.layout.next_action_edit_add_item maps to local id 1, the tag must
                // be "layout/next_action_edit_add_item_0", and the result is an
                // ActionEditAddBinding over that view. Any other tag, such as one ending in _1,
                // reaches the throw below.
                case LAYOUT_ACTION_EDIT_ADD_ITEM: {
                    if ("layout/next_action_edit_add_item_0".equals(tag)) {
                        return new ActionEditAddBinding(bindingComponent, view);
                    }
                    // Reached when the layout id is known but the tag differs, for example a view
                    // from another layout passed with this layout's id. The message names both the
                    // layout and the tag received.
                    throw new IllegalArgumentException("The tag for next_action_edit_add_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACTION_EDIT_FRAGMENT: {
                    if ("layout/next_action_edit_fragment_0".equals(tag)) {
                        return new ActionEditFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_action_edit_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_ACTION_EDIT_ITEM: {
                    if ("layout/next_action_edit_item_0".equals(tag)) {
                        return new ActionEditItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_action_edit_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACTION_EDIT_OFFICIAL_ITEM: {
                    if ("layout/next_action_edit_official_item_0".equals(tag)) {
                        // The class built is not always named after the layout. This layout yields
                        // IconItemBindingImpl, the caterpillar case builds DrawerMainBindingImpl,
                        // and the drawer menu case builds WidgetDrawboardBindingImpl. Check the
                        // case itself before replacing or renaming a binding class.
                        return new IconItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_action_edit_official_item is invalid. Received: " + tag);
                }
                case LAYOUT_ADJUSTING_ACTIVITY: {
                    if ("layout/next_adjusting_activity_0".equals(tag)) {
                        return new AdjustingActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_adjusting_activity is invalid. Received: " + tag);
                }
                case LAYOUT_ARM_ACTIVITY: {
                    if ("layout/next_arm_activity_0".equals(tag)) {
                        return new NextArmActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_arm_activity is invalid. Received: " + tag);
                }
                case LAYOUT_BIG_HAND_MONSTER_ACTIVITY: {
                    if ("layout/next_big_hand_monster_activity_0".equals(tag)) {
                        return new BigHandMonsterActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_big_hand_monster_activity is invalid. Received: " + tag);
                }
                case LAYOUT_CATERPILLAR_ACTIVITY: {
                    if ("layout/next_caterpillar_activity_0".equals(tag)) {
                        return new DrawerMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_caterpillar_activity is invalid. Received: " + tag);
                }
                case LAYOUT_CHOSE_WIDGET_ACTIVITY: {
                    if ("layout/next_chose_widget_activity_0".equals(tag)) {
                        return new ChoseWidgetActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_chose_widget_activity is invalid. Received: " + tag);
                }
                case LAYOUT_CIRCLE_MENU_ITEM: {
                    if ("layout/next_circle_menu_item_0".equals(tag)) {
                        return new CircleMenuItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_circle_menu_item is invalid. Received: " + tag);
                }
                case LAYOUT_CIRCLE_SLIDER_SETTING_ACTIVITY: {
                    if ("layout/next_circle_slider_setting_activity_0".equals(tag)) {
                        return new CircleSliderSettingActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_circle_slider_setting_activity is invalid. Received: " + tag);
                }
                case LAYOUT_CIRCLE_SLIDER_SETTING_ITEM: {
                    if ("layout/next_circle_slider_setting_item_0".equals(tag)) {
                        return new CircleSliderSettingItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_circle_slider_setting_item is invalid. Received: " + tag);
                }
                case LAYOUT_DEMONSTRATOR_ACTIVITY: {
                    if ("layout/next_demonstrator_activity_0".equals(tag)) {
                        return new DemonstratorActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_demonstrator_activity is invalid. Received: " + tag);
                }
                case LAYOUT_DEMONSTRATOR_ITEM: {
                    if ("layout/next_demonstrator_item_0".equals(tag)) {
                        // Classes without the Impl suffix, such as NextDemonstratorItemBinding
                        // here and ActionEditAddBinding, NextMenuItemBinding and
                        // WritingFragmentBinding elsewhere, are constructed directly in the same
                        // way.
                        return new NextDemonstratorItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_demonstrator_item is invalid. Received: " + tag);
                }
                case LAYOUT_DIY_CONTROL_ACTIVITY: {
                    if ("layout/next_diy_control_activity_0".equals(tag)) {
                        return new DiyControlActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_diy_control_activity is invalid. Received: " + tag);
                }
                case LAYOUT_DONGGAN_CAR_ACTIVITY: {
                    if ("layout/next_donggan_car_activity_0".equals(tag)) {
                        return new DongganCarActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_donggan_car_activity is invalid. Received: " + tag);
                }
                case LAYOUT_DRAWER_MENU: {
                    if ("layout/next_drawer_menu_0".equals(tag)) {
                        return new WidgetDrawboardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_drawer_menu is invalid. Received: " + tag);
                }
                case LAYOUT_FIGHTING_ROBOT_ACTIVITY: {
                    if ("layout/next_fighting_robot_activity_0".equals(tag)) {
                        return new FightingRobotActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_fighting_robot_activity is invalid. Received: " + tag);
                }
                case LAYOUT_FOOTBALLCAR_ACTIVITY: {
                    if ("layout/next_footballcar_activity_0".equals(tag)) {
                        return new NextFootballcarActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_footballcar_activity is invalid. Received: " + tag);
                }
                case LAYOUT_INTRODUCE_ACTIVITY: {
                    if ("layout/next_introduce_activity_0".equals(tag)) {
                        return new IntroduceActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_introduce_activity is invalid. Received: " + tag);
                }
                case LAYOUT_JOSTICK_WITH_PROGRESS: {
                    if ("layout/next_jostick_with_progress_0".equals(tag)) {
                        return new JoystickFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_jostick_with_progress is invalid. Received: " + tag);
                }
                case LAYOUT_JOY_STICK_SETTING_ACTIVITY: {
                    if ("layout/next_joy_stick_setting_activity_0".equals(tag)) {
                        return new JoyStickSettingActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_joy_stick_setting_activity is invalid. Received: " + tag);
                }
                case LAYOUT_JOYSTICK_SETTING_ITEM: {
                    if ("layout/next_joystick_setting_item_0".equals(tag)) {
                        return new JoystickSettingItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_joystick_setting_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAUNCH_CAR_ACTIVITY: {
                    if ("layout/next_launch_car_activity_0".equals(tag)) {
                        // This layout is served by JoystickActivityBindingImpl, and
                        // next_select_cover_activity below is served by SelectPicBindingImpl. Code
                        // that casts the result must use those classes, not ones named after the
                        // layout.
                        return new JoystickActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_launch_car_activity is invalid. Received: " + tag);
                }
                case LAYOUT_MACHINE_SNAKE_ACTIVITY: {
                    if ("layout/next_machine_snake_activity_0".equals(tag)) {
                        return new MachineSnakeActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_machine_snake_activity is invalid. Received: " + tag);
                }
                case LAYOUT_MAIN_FRAGMENT: {
                    if ("layout/next_main_fragment_0".equals(tag)) {
                        return new MainFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_main_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_MENU_ITEM: {
                    if ("layout/next_menu_item_0".equals(tag)) {
                        // Middle of the table: R.layout.next_menu_item maps to 27 and needs the
                        // tag "layout/next_menu_item_0" to yield a NextMenuItemBinding.
                        return new NextMenuItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_menu_item is invalid. Received: " + tag);
                }
                case LAYOUT_PROJECT_CREATE_FRONT_ITEM: {
                    if ("layout/next_project_create_front_item_0".equals(tag)) {
                        return new ProjectCreateFrontItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_project_create_front_item is invalid. Received: " + tag);
                }
                case LAYOUT_RECORD_GUIDE_LAYOUT: {
                    if ("layout/next_record_guide_layout_0".equals(tag)) {
                        return new RecordGuideBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_record_guide_layout is invalid. Received: " + tag);
                }
                case LAYOUT_SELECT_COVER_ACTIVITY: {
                    if ("layout/next_select_cover_activity_0".equals(tag)) {
                        return new SelectPicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_select_cover_activity is invalid. Received: " + tag);
                }
                case LAYOUT_SELECT_PLAY_TYPE_ACTIVITY: {
                    if ("layout/next_select_play_type_activity_0".equals(tag)) {
                        return new SelectPlayTypeActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_select_play_type_activity is invalid. Received: " + tag);
                }
                case LAYOUT_TYPE_CHOSEN_ACTIVITY: {
                    if ("layout/next_type_chosen_activity_0".equals(tag)) {
                        return new NextTypeChosenActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_type_chosen_activity is invalid. Received: " + tag);
                }
                case LAYOUT_TYPE_CHOSEN_ITEM: {
                    if ("layout/next_type_chosen_item_0".equals(tag)) {
                        return new TypeChosenItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_type_chosen_item is invalid. Received: " + tag);
                }
                case LAYOUT_UPLOAD_CODE_ACTIVITY: {
                    if ("layout/next_upload_code_activity_0".equals(tag)) {
                        return new UploadCodeActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_upload_code_activity is invalid. Received: " + tag);
                }
                case LAYOUT_UPLOAD_CODE_DIALOG: {
                    if ("layout/next_upload_code_dialog_0".equals(tag)) {
                        // The dialog layout builds UploadCodeBindingImpl, while the upload code
                        // activity just above builds UploadCodeActivityBindingImpl. The two cases
                        // differ only in the tag they accept.
                        return new UploadCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_upload_code_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_VIDEO_PLAY_ACTIVITY: {
                    if ("layout/next_video_play_activity_0".equals(tag)) {
                        return new VideoPlayActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_video_play_activity is invalid. Received: " + tag);
                }
                case LAYOUT_WIDGET_DRAWBOARD: {
                    if ("layout/next_widget_drawboard_0".equals(tag)) {
                        // next_widget_drawboard builds DrawBoardBindingImpl, while
                        // WidgetDrawboardBindingImpl belongs to next_drawer_menu. Keep the two
                        // pairings distinct when editing either case.
                        return new DrawBoardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_widget_drawboard is invalid. Received: " + tag);
                }
                case LAYOUT_WRITE_WORD_ACTIVITY: {
                    if ("layout/next_write_word_activity_0".equals(tag)) {
                        return new WriteWordActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_write_word_activity is invalid. Received: " + tag);
                }
                case LAYOUT_WRITE_WORD_ITEM: {
                    if ("layout/next_write_word_item_0".equals(tag)) {
                        return new WriteWordItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_write_word_item is invalid. Received: " + tag);
                }
                case LAYOUT_WRITING_FRAGMENT: {
                    if ("layout/next_writing_fragment_0".equals(tag)) {
                        return new WritingFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_writing_fragment is invalid. Received: " + tag);
                }
                // This is the last case, local id 41. A layout added later needs its own case
                // here; without one, a correctly tagged view for it falls out of the switch and
                // gets null.
                case LAYOUT_WRITING_GUIDE_FRAGMENT: {
                    if ("layout/next_writing_guide_fragment_0".equals(tag)) {
                        return new WritingGuideFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for next_writing_guide_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from LAYOUT_ID_MAP, because every local id from 1 to
        // 41 has a case that either returns or throws. The null tells the caller this mapper has
        // no binding for the layout.
        return null;
    }

    /**
     * Overload that takes an array of root views. It inspects only the first view's tag, and the
     * result is null for every input, so none of these 41 layouts produce a binding through this
     * path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below
        // from being read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same local-id lookup as the single-view overload, so an unknown layout skips the tag
        // check entirely.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; tags on the other views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first view lacks a tag throws here instead of returning
                // null, so a missing tag is still reported on this path.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even a known layout with a tagged first view ends here with null.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id. For example,
     * "layout/next_menu_item_0" gives R.layout.next_menu_item, which LAYOUT_ID_MAP then turns into
     * local id 27. Null or unknown tags give 0, which is never a valid Android resource id, so 0
     * reads as "not found".
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching LayoutTagHolder, so the tag table is not built for
        // that call.
        if(tag == null) {
            return 0;
        }
        // The first access here initializes LayoutTagHolder and builds its 41-entry map once. The
        // JVM runs that initialization a single time even with concurrent callers, and later calls
        // reuse the map.
        Integer tmpVal = LayoutTagHolder.LAYOUT_TAGS.get(tag);
        // The boxed Integer is null for a tag not in the table, such as one from another module's
        // layout. That case becomes 0 instead of failing with a NullPointerException on unboxing.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Keeps the names for variable ids 0 to 11 in a nested class, so the table is built only when
     * convertBrIdToString first runs. The keys match BindingVariableIds.ALL through VIEW_MODEL.
     */
    private static class VariableNameHolder {
        /**
         * Capacity 12 equals the number of entries put below. Ids outside 0 to 11 are absent and
         * read as null.
         */
        static final SparseArray<String> VARIABLE_NAMES = new SparseArray<>(12);
        static {
            // Id 0 is named "_all", the value BindingVariableIds gives to ALL, _all and all alike.
            VARIABLE_NAMES.put(0, "_all");
            VARIABLE_NAMES.put(1, "alpha");
            VARIABLE_NAMES.put(2, "bg");
            VARIABLE_NAMES.put(3, "electricity");
            VARIABLE_NAMES.put(4, "image");
            VARIABLE_NAMES.put(5, "imagePath");
            VARIABLE_NAMES.put(6, "isShowBottom");
            VARIABLE_NAMES.put(7, "joystickBgResId");
            VARIABLE_NAMES.put(8, "name");
            VARIABLE_NAMES.put(9, "text");
            VARIABLE_NAMES.put(10, "title");
            // viewModel at 11 is the last name, so ids 12 to 102 from BindingVariableIds have no
            // entry.
            VARIABLE_NAMES.put(11, "viewModel");
        }
    }

    /**
     * Maps each root tag string to its R.layout id, the inverse of the per-layout tag checks in
     * getDataBinder. Each key here must equal the tag tested in the matching case, or getLayoutId
     * and getDataBinder would disagree about that layout.
     */
    private static class LayoutTagHolder {
        /**
         * Sized 41 for the 41 layouts listed below, with one entry per layout and no key repeated.
         */
        static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(41);
        static {
            // Every key has the form "layout/" plus the layout name plus "_0", the same text
            // getDataBinder compares against the view tag.
            LAYOUT_TAGS.put("layout/next_action_edit_add_item_0", R.layout.next_action_edit_add_item);
            LAYOUT_TAGS.put("layout/next_action_edit_fragment_0", R.layout.next_action_edit_fragment);
            LAYOUT_TAGS.put("layout/next_action_edit_item_0", R.layout.next_action_edit_item);
            LAYOUT_TAGS.put("layout/next_action_edit_official_item_0", R.layout.next_action_edit_official_item);
            LAYOUT_TAGS.put("layout/next_adjusting_activity_0", R.layout.next_adjusting_activity);
            LAYOUT_TAGS.put("layout/next_arm_activity_0", R.layout.next_arm_activity);
            LAYOUT_TAGS.put("layout/next_big_hand_monster_activity_0", R.layout.next_big_hand_monster_activity);
            LAYOUT_TAGS.put("layout/next_caterpillar_activity_0", R.layout.next_caterpillar_activity);
            LAYOUT_TAGS.put("layout/next_chose_widget_activity_0", R.layout.next_chose_widget_activity);
            LAYOUT_TAGS.put("layout/next_circle_menu_item_0", R.layout.next_circle_menu_item);
            LAYOUT_TAGS.put("layout/next_circle_slider_setting_activity_0", R.layout.next_circle_slider_setting_activity);
            LAYOUT_TAGS.put("layout/next_circle_slider_setting_item_0", R.layout.next_circle_slider_setting_item);
            LAYOUT_TAGS.put("layout/next_demonstrator_activity_0", R.layout.next_demonstrator_activity);
            LAYOUT_TAGS.put("layout/next_demonstrator_item_0", R.layout.next_demonstrator_item);
            LAYOUT_TAGS.put("layout/next_diy_control_activity_0", R.layout.next_diy_control_activity);
            LAYOUT_TAGS.put("layout/next_donggan_car_activity_0", R.layout.next_donggan_car_activity);
            LAYOUT_TAGS.put("layout/next_drawer_menu_0", R.layout.next_drawer_menu);
            LAYOUT_TAGS.put("layout/next_fighting_robot_activity_0", R.layout.next_fighting_robot_activity);
            LAYOUT_TAGS.put("layout/next_footballcar_activity_0", R.layout.next_footballcar_activity);
            LAYOUT_TAGS.put("layout/next_introduce_activity_0", R.layout.next_introduce_activity);
            LAYOUT_TAGS.put("layout/next_jostick_with_progress_0", R.layout.next_jostick_with_progress);
            LAYOUT_TAGS.put("layout/next_joy_stick_setting_activity_0", R.layout.next_joy_stick_setting_activity);
            LAYOUT_TAGS.put("layout/next_joystick_setting_item_0", R.layout.next_joystick_setting_item);
            LAYOUT_TAGS.put("layout/next_launch_car_activity_0", R.layout.next_launch_car_activity);
            LAYOUT_TAGS.put("layout/next_machine_snake_activity_0", R.layout.next_machine_snake_activity);
            LAYOUT_TAGS.put("layout/next_main_fragment_0", R.layout.next_main_fragment);
            LAYOUT_TAGS.put("layout/next_menu_item_0", R.layout.next_menu_item);
            LAYOUT_TAGS.put("layout/next_project_create_front_item_0", R.layout.next_project_create_front_item);
            LAYOUT_TAGS.put("layout/next_record_guide_layout_0", R.layout.next_record_guide_layout);
            LAYOUT_TAGS.put("layout/next_select_cover_activity_0", R.layout.next_select_cover_activity);
            LAYOUT_TAGS.put("layout/next_select_play_type_activity_0", R.layout.next_select_play_type_activity);
            LAYOUT_TAGS.put("layout/next_type_chosen_activity_0", R.layout.next_type_chosen_activity);
            LAYOUT_TAGS.put("layout/next_type_chosen_item_0", R.layout.next_type_chosen_item);
            LAYOUT_TAGS.put("layout/next_upload_code_activity_0", R.layout.next_upload_code_activity);
            LAYOUT_TAGS.put("layout/next_upload_code_dialog_0", R.layout.next_upload_code_dialog);
            LAYOUT_TAGS.put("layout/next_video_play_activity_0", R.layout.next_video_play_activity);
            LAYOUT_TAGS.put("layout/next_widget_drawboard_0", R.layout.next_widget_drawboard);
            LAYOUT_TAGS.put("layout/next_write_word_activity_0", R.layout.next_write_word_activity);
            LAYOUT_TAGS.put("layout/next_write_word_item_0", R.layout.next_write_word_item);
            LAYOUT_TAGS.put("layout/next_writing_fragment_0", R.layout.next_writing_fragment);
            // Last of the 41 entries. A new layout needs a line here as well as in LAYOUT_ID_MAP
            // and the getDataBinder switch.
            LAYOUT_TAGS.put("layout/next_writing_guide_fragment_0", R.layout.next_writing_guide_fragment);
        }
    }
}
