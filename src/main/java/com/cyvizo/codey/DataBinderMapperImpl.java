/*
 * Maps the Codey module's layout ids to the constructors of their binding classes through a
 * SparseArray filled once in a static block. getDataBinder looks up the id and builds the binding
 * on the given root, returning null for any other layout. Multi-view layouts, tag lookups and BR
 * id names get no answer here. The base-adapters mapper is declared as the only dependency, so
 * other lookups can continue there.
 */
package com.cyvizo.codey;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.codey.databinding.CodeActivityBindingImpl;
import com.cyvizo.codey.databinding.CodeControllerActivityBindingImpl;
import com.cyvizo.codey.databinding.CodeFirmwareUpdateActivityBindingImpl;
import com.cyvizo.codey.databinding.FirmwareUpdateItemsBindingImpl;
import com.cyvizo.codey.databinding.HelloActivityBindingImpl;
import com.cyvizo.codey.databinding.MainFragmentBindingImpl;
import com.cyvizo.codey.databinding.PanelCodeActivityBindingImpl;
import com.cyvizo.codey.databinding.UpdateItemBinding;
import com.cyvizo.codey.databinding.UpdateProcessFragmentBindingImpl;
import com.cyvizo.codey.databinding.UploadCodeProgressFragmentBindingImpl;
import com.cyvizo.codey.databinding.VersionTipActivityBindingImpl;
import com.cyvizo.codey.databinding.WebsiteTipBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps the Codey module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Binder matches the (DataBindingComponent, View) constructor that each listed binding class
     * has, so the constructor references in the static block fit it directly.
     */
    private interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View root);
    }

    /**
     * The array is keyed by int layout id without boxing; it is written only in the static block
     * and only read afterwards.
     */
    private static final SparseArray<Binder> BINDERS = new SparseArray<>();

    static {
        BINDERS.put(R.layout.codey_activity_code, CodeActivityBindingImpl::new);
        BINDERS.put(R.layout.codey_controller_activity, CodeControllerActivityBindingImpl::new);
        BINDERS.put(R.layout.codey_firmeware_update_activity, CodeFirmwareUpdateActivityBindingImpl::new);
        BINDERS.put(R.layout.codey_firmware_update_guide_first_item, WebsiteTipBindingImpl::new);
        BINDERS.put(R.layout.codey_firmware_update_items, FirmwareUpdateItemsBindingImpl::new);
        BINDERS.put(R.layout.codey_hello_activity, HelloActivityBindingImpl::new);
        BINDERS.put(R.layout.codey_main_fragment, MainFragmentBindingImpl::new);
        BINDERS.put(R.layout.codey_panel_code_activity, PanelCodeActivityBindingImpl::new);
        BINDERS.put(R.layout.codey_program_update_fragment, UpdateItemBinding::new);
        BINDERS.put(R.layout.codey_update_process_fragment, UpdateProcessFragmentBindingImpl::new);
        BINDERS.put(R.layout.codey_upload_code_progress_fragment, UploadCodeProgressFragmentBindingImpl::new);
        BINDERS.put(R.layout.codey_version_tip_activity, VersionTipActivityBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Binder binder = BINDERS.get(layoutId);
        // An unknown layout id gives null rather than an exception.
        return binder == null ? null : binder.bind(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never bound by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means that no layout is known for the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The returned list is immutable and holds a fresh base-adapters mapper on each call.
        return Collections.<DataBinderMapper>singletonList(
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
