/*
 * Looks up, by layout resource id, the binding class that wraps an inflated view of the main app.
 * A static table built once at class load pairs each layout with a constructor reference.
 * getDataBinder reads that table and calls the constructor with the component and the root view.
 * The other lookups answer nothing for this module. collectDependencies hands the merged mapper
 * the base-adapters mapper, so that library's layouts are looked up as well.
 */
package cc.makeblock.makeblock;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.databinding.ActivityFirmwareInfoBindingImpl;
import cc.makeblock.makeblock.databinding.DeviceItemBindingImpl;
import cc.makeblock.makeblock.databinding.FragmentNavigationDeviceBindingImpl;
import cc.makeblock.makeblock.databinding.FragmentNavigationHelpBindingImpl;
import cc.makeblock.makeblock.databinding.ItemDeviceSmallBindingImpl;
import cc.makeblock.makeblock.databinding.NavigationMenuBindingImpl;
import cc.makeblock.makeblock.databinding.NavigationSettingsFragmentBindingImpl;
import cc.makeblock.makeblock.databinding.ProjectBottomBarBinding;
import cc.makeblock.makeblock.databinding.ProjectCreateBindingImpl;
import cc.makeblock.makeblock.databinding.ProjectItemBinding;
import cc.makeblock.makeblock.databinding.PromptDialogBinding;
import cc.makeblock.makeblock.databinding.RecyclerToolbarBinding;
import cc.makeblock.makeblock.databinding.ToolBarPagerBinding;
import cc.makeblock.makeblock.databinding.ToolBarRecyclerBindingImpl;
import cc.makeblock.makeblock.databinding.ToolbarBindingImpl;
import cc.makeblock.makeblock.databinding.ToolbarBluetoothBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps the main app's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Lets binding constructors be stored as method references. Each referenced class therefore
     * takes a DataBindingComponent and a View.
     */
    private interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View root);
    }

    /**
     * Keyed by layout resource id. It is filled only in the static block below and only read
     * afterwards.
     */
    private static final SparseArray<Binder> BINDERS = new SparseArray<>();

    static {
        // Layout names and binding class names often differ. This pairing alone decides which
        // binding a layout gets, so a layout left out of the table gets no binding from this
        // mapper.
        BINDERS.put(R.layout.activity_main, ToolbarBluetoothBindingImpl::new);
        BINDERS.put(R.layout.activity_select_device, ToolBarPagerBinding::new);
        BINDERS.put(R.layout.main_fragment, RecyclerToolbarBinding::new);
        BINDERS.put(R.layout.activity_protocol, ToolbarBindingImpl::new);
        BINDERS.put(R.layout.dialog_protocol, PromptDialogBinding::new);
        BINDERS.put(R.layout.activity_navigation, NavigationMenuBindingImpl::new);
        BINDERS.put(R.layout.fragment_navigation_device, FragmentNavigationDeviceBindingImpl::new);
        BINDERS.put(R.layout.fragment_navigation_help, FragmentNavigationHelpBindingImpl::new);
        BINDERS.put(R.layout.fragment_navigation_settings, NavigationSettingsFragmentBindingImpl::new);
        BINDERS.put(R.layout.item_device_large, DeviceItemBindingImpl::new);
        BINDERS.put(R.layout.item_device_small, ItemDeviceSmallBindingImpl::new);
        BINDERS.put(R.layout.activity_privacy, ToolBarRecyclerBindingImpl::new);
        BINDERS.put(R.layout.activity_firmware_info, ActivityFirmwareInfoBindingImpl::new);
        BINDERS.put(R.layout.item_project_create, ProjectCreateBindingImpl::new);
        BINDERS.put(R.layout.item_project_create_back, ProjectItemBinding::new);
        BINDERS.put(R.layout.item_project_create_front, ProjectBottomBarBinding::new);
        BINDERS.put(R.layout.item_project_create_next, cc.makeblock.makeblock.databinding.ProjectCreateBinding2::new);
        BINDERS.put(R.layout.item_project_create_back_next, cc.makeblock.makeblock.databinding.ItemProjectCreateBackNextMenuBinding::new);
        BINDERS.put(R.layout.activity_panel, cc.makeblock.makeblock.databinding.ActivityPanelBindingImpl::new);
        BINDERS.put(R.layout.layout_code_panel, cc.makeblock.makeblock.databinding.CodePanelLayoutBindingImpl::new);
        BINDERS.put(R.layout.widget_air_dash_board, cc.makeblock.makeblock.databinding.AirDashBoardBindingImpl::new);
        BINDERS.put(R.layout.fragment_expand_guide, cc.makeblock.makeblock.databinding.ProjectItemBinding2::new);
        BINDERS.put(R.layout.popup_widget_edit, cc.makeblock.makeblock.databinding.PopupWidgetEditBindingImpl::new);
        BINDERS.put(R.layout.activity_colorful_setting, cc.makeblock.makeblock.databinding.LightSettingBindingImpl::new);
        BINDERS.put(R.layout.activity_gradient_setting, cc.makeblock.makeblock.databinding.LaboratoryColorSettingBinding::new);
        BINDERS.put(R.layout.activity_joystick_setting, cc.makeblock.makeblock.databinding.JoystickSettingBinding::new);
        BINDERS.put(R.layout.activity_laboratory_instruction, cc.makeblock.makeblock.databinding.LaboratoryInstructionBindingImpl::new);
        BINDERS.put(R.layout.activity_laboratory_panel, cc.makeblock.makeblock.databinding.LaboratoryDeleteBinding::new);
        BINDERS.put(R.layout.activity_light_detector_setting, cc.makeblock.makeblock.databinding.LaboratoryBinding2::new);
        BINDERS.put(R.layout.activity_rotation_setting, cc.makeblock.makeblock.databinding.ActivityRotationSettingBindingImpl::new);
        BINDERS.put(R.layout.activity_select_port, cc.makeblock.makeblock.databinding.LaboratoryPortSelectBinding::new);
        BINDERS.put(R.layout.activity_sprint_setting, cc.makeblock.makeblock.databinding.SprintSettingDurationBinding::new);
        BINDERS.put(R.layout.activity_turn_setting, cc.makeblock.makeblock.databinding.TurnSettingBindingImpl::new);
        BINDERS.put(R.layout.fragment_laboratory_setting_dialog, cc.makeblock.makeblock.databinding.LaboratorySettingDialogBindingImpl::new);
        BINDERS.put(R.layout.lab_layout_widget_detector, cc.makeblock.makeblock.databinding.LabControlsBinding::new);
        BINDERS.put(R.layout.lab_layout_widget_light, cc.makeblock.makeblock.databinding.LabWidgetTurnBindingImpl::new);
        BINDERS.put(R.layout.lab_layout_widget_move, cc.makeblock.makeblock.databinding.LabWidgetMoveBindingImpl::new);
        BINDERS.put(R.layout.lab_layout_widget_sound, cc.makeblock.makeblock.databinding.LabLayoutWidgetSoundBindingImpl::new);
        BINDERS.put(R.layout.layout_laboratory_rotation_select, cc.makeblock.makeblock.databinding.LaboratoryBindingImpl::new);
        BINDERS.put(R.layout.layout_laboratory_select_btn, cc.makeblock.makeblock.databinding.ItemPanelBindingImpl::new);
        BINDERS.put(R.layout.layout_laboratory_setting_item, cc.makeblock.makeblock.databinding.ImageTextItemBinding::new);
        BINDERS.put(R.layout.layout_laboratory_turn_select, cc.makeblock.makeblock.databinding.LaboratoryDualSelectBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get returns null for an id that was never put.
        Binder binder = BINDERS.get(layoutId);
        // A null result leaves the layout to the other mappers held by the merged mapper.
        return binder == null ? null : binder.bind(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module is bound from several root views, so this returns null for
        // every id.
        return null;
    }

    /**
     * DataBindingUtil uses this to turn a root view's tag into a layout id. Returning 0 means no
     * tag is recognised here, so binding an existing view by its tag finds nothing through this
     * mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // There are no property names to report; BR holds only _all.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The merged mapper adds each dependency as it adds this mapper. It skips a mapper class
        // it already holds, so other modules naming the same dependency do not register it twice.
        return Collections.<DataBinderMapper>singletonList(
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
