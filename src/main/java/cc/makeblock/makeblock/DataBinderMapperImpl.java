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
    private interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View root);
    }

    private static final SparseArray<Binder> BINDERS = new SparseArray<>();

    static {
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
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Binder binder = BINDERS.get(layoutId);
        return binder == null ? null : binder.bind(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.<DataBinderMapper>singletonList(
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
