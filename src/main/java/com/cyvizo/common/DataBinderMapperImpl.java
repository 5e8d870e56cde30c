/*
 * Turns this module's layout resource ids and root-view tags into the matching binding classes.
 * LAYOUT_IDS maps each known layout to a local number from 1 to 10. getDataBinder switches on that
 * number and checks the root tag before building the binding, and getLayoutId runs the reverse
 * lookup from a tag to a layout. Variable ids become names through VariableNames, and
 * collectDependencies lists two further mappers for everything else.
 */
package com.cyvizo.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.binding.ActivityBaseBindingImpl;
import com.cyvizo.common.binding.DialogSelectPictureDialogBindingImpl;
import com.cyvizo.common.binding.FragmentWifiBindingImpl;
import com.cyvizo.common.binding.LayoutMenuCommonHeaderBindingImpl;
import com.cyvizo.common.binding.MenuTextBindingImpl;
import com.cyvizo.common.binding.MainItemLayoutBindingImpl;
import com.cyvizo.common.binding.MainNewItemLayoutBindingImpl;
import com.cyvizo.common.binding.ProjectExpandListItemBindingImpl;
import com.cyvizo.common.binding.ProjectListFragmentBindingImpl;
import com.cyvizo.common.binding.ProjectListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean an unknown layout.
     */
    private static final int LAYOUT_ACTIVITY_BASE_CREATE = 1;

    private static final int LAYOUT_DIALOG_SELECT_PICTURE = 2;

    private static final int LAYOUT_FRAGMENT_WIFI = 3;

    private static final int LAYOUT_MENU_COMMON_HEADER = 4;

    private static final int LAYOUT_MENU_TEXT = 5;

    private static final int LAYOUT_MAIN_ITEM = 6;

    private static final int LAYOUT_MAIN_NEW_ITEM = 7;

    private static final int LAYOUT_PROJECT_EXPAND_LIST_ITEM = 8;

    private static final int LAYOUT_PROJECT_LIST_FRAGMENT = 9;

    private static final int LAYOUT_PROJECT_LIST_ITEM = 10;

    /**
     * Capacity 10 matches the ten layouts put below.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(10);

    static {
        LAYOUT_IDS.put(R.layout.activity_base_create, LAYOUT_ACTIVITY_BASE_CREATE);
        LAYOUT_IDS.put(R.layout.dialog_select_picture_dialog, LAYOUT_DIALOG_SELECT_PICTURE);
        LAYOUT_IDS.put(R.layout.fragment_wifi, LAYOUT_FRAGMENT_WIFI);
        LAYOUT_IDS.put(R.layout.layout_menu_common_header, LAYOUT_MENU_COMMON_HEADER);
        LAYOUT_IDS.put(R.layout.layout_menu_text, LAYOUT_MENU_TEXT);
        LAYOUT_IDS.put(R.layout.main_item_layout, LAYOUT_MAIN_ITEM);
        LAYOUT_IDS.put(R.layout.main_new_item_layout, LAYOUT_MAIN_NEW_ITEM);
        LAYOUT_IDS.put(R.layout.project_expand_list_item, LAYOUT_PROJECT_EXPAND_LIST_ITEM);
        LAYOUT_IDS.put(R.layout.project_list_fragment, LAYOUT_PROJECT_LIST_FRAGMENT);
        LAYOUT_IDS.put(R.layout.project_list_item, LAYOUT_PROJECT_LIST_ITEM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 fits the two mappers added: the data-binding base adapters mapper and the one
        // from the basicview package.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cyvizo.basicview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return VariableNames.VARIABLE_NAMES.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module gives 0 here and falls through to the null return, which
        // tells the caller that this mapper does not bind it.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every listed layout needs a tag on its root view; a missing tag is an error rather
            // than a reason to return null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag for its layout, for example
            // "layout/fragment_wifi_0" for fragment_wifi. Any other tag throws
            // IllegalArgumentException naming the layout and the tag received. The ten cases cover
            // every value in LAYOUT_IDS, so no default is needed.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITY_BASE_CREATE:
                    if ("layout/activity_base_create_0".equals(tag)) {
                        return new ActivityBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_create is invalid. Received: " + tag);
                case  LAYOUT_DIALOG_SELECT_PICTURE:
                    if ("layout/dialog_select_picture_dialog_0".equals(tag)) {
                        return new DialogSelectPictureDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_picture_dialog is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENT_WIFI:
                    if ("layout/fragment_wifi_0".equals(tag)) {
                        return new FragmentWifiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
                case  LAYOUT_MENU_COMMON_HEADER:
                    if ("layout/layout_menu_common_header_0".equals(tag)) {
                        return new LayoutMenuCommonHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_menu_common_header is invalid. Received: " + tag);
                case  LAYOUT_MENU_TEXT:
                    if ("layout/layout_menu_text_0".equals(tag)) {
                        return new MenuTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_menu_text is invalid. Received: " + tag);
                case  LAYOUT_MAIN_ITEM:
                    if ("layout/main_item_layout_0".equals(tag)) {
                        return new MainItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_item_layout is invalid. Received: " + tag);
                case  LAYOUT_MAIN_NEW_ITEM:
                    if ("layout/main_new_item_layout_0".equals(tag)) {
                        return new MainNewItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_new_item_layout is invalid. Received: " + tag);
                case  LAYOUT_PROJECT_EXPAND_LIST_ITEM:
                    if ("layout/project_expand_list_item_0".equals(tag)) {
                        return new ProjectExpandListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for project_expand_list_item is invalid. Received: " + tag);
                case  LAYOUT_PROJECT_LIST_FRAGMENT:
                    if ("layout/project_list_fragment_0".equals(tag)) {
                        return new ProjectListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for project_list_fragment is invalid. Received: " + tag);
                case  LAYOUT_PROJECT_LIST_ITEM:
                    if ("layout/project_list_item_0".equals(tag)) {
                        return new ProjectListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for project_list_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // For a known layout, only the first view's tag is checked. Known or not, this overload
        // builds no binding and returns null unless that check throws.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, the same value that marks an unknown layout in
        // LAYOUT_IDS.
        if (tag == null) {
            return 0;
        }
        // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
        // NullPointerException.
        Integer tmpVal = LayoutTags.LAYOUT_TAGS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nesting the map in its own class means it is built on the first access to LAYOUT_TAGS, not
     * when the mapper class loads.
     */
    private static class LayoutTags {
        /**
         * Each key is the exact tag string that getDataBinder accepts for that layout, so a tag
         * resolved here also passes that check.
         */
        static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(10);
        static {
            LAYOUT_TAGS.put("layout/activity_base_create_0", R.layout.activity_base_create);
            LAYOUT_TAGS.put("layout/dialog_select_picture_dialog_0", R.layout.dialog_select_picture_dialog);
            LAYOUT_TAGS.put("layout/fragment_wifi_0", R.layout.fragment_wifi);
            LAYOUT_TAGS.put("layout/layout_menu_common_header_0", R.layout.layout_menu_common_header);
            LAYOUT_TAGS.put("layout/layout_menu_text_0", R.layout.layout_menu_text);
            LAYOUT_TAGS.put("layout/main_item_layout_0", R.layout.main_item_layout);
            LAYOUT_TAGS.put("layout/main_new_item_layout_0", R.layout.main_new_item_layout);
            LAYOUT_TAGS.put("layout/project_expand_list_item_0", R.layout.project_expand_list_item);
            LAYOUT_TAGS.put("layout/project_list_fragment_0", R.layout.project_list_fragment);
            LAYOUT_TAGS.put("layout/project_list_item_0", R.layout.project_list_item);
        }
    }
    /**
     * Like LayoutTags, this holder fills its array on first use. Its seven keys, 0 to 6, are the
     * only ids convertBrIdToString can name; SparseArray.get gives null for the rest.
     */
    private static class VariableNames {
        static final SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(7);
        static {
            VARIABLE_NAMES.put(0, "_all");
            VARIABLE_NAMES.put(1, "image");
            VARIABLE_NAMES.put(2, "imagePath");
            VARIABLE_NAMES.put(3, "name");
            VARIABLE_NAMES.put(4, "text");
            VARIABLE_NAMES.put(5, "title");
            VARIABLE_NAMES.put(6, "viewModel");
        }
    }
}
