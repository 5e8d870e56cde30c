/*
 * Resolves binding classes for this module's six layouts. LAYOUT_TAGS maps the tag each layout
 * root carries to its layout id. getDataBinder first checks that a layout id belongs to this
 * module, then checks that the view's tag names the same layout, and then creates the matching
 * binding. Ids from other layouts give null, and collectDependencies points on to the common
 * module's mapper so the lookup can go on there.
 */
package com.cyvizo.airblock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.airblock.binding.DronePlaygroundBindingImpl;
import com.cyvizo.airblock.binding.MainFragmentBindingImpl;
import com.cyvizo.airblock.binding.PlaygroundBinding;
import com.cyvizo.airblock.binding.PlaygroundBindingImpl;
import com.cyvizo.airblock.binding.TuneDialogBindingImpl;
import com.cyvizo.airblock.binding.WaterPlaygroundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps this module's binding layouts to their binding classes (the land playground's is
 * PlaygroundBinding, the top bar's PlaygroundBindingImpl). Other layouts yield null, so the next
 * mapper can take them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the root view tags and values the R.layout ids; getLayoutId looks up by key and
     * getDataBinder by value.
     */
    private static final Map<String, Integer> LAYOUT_TAGS = new HashMap<>();

    static {
        LAYOUT_TAGS.put("layout/airblock_drone_playground_activity_0", R.layout.airblock_drone_playground_activity);
        LAYOUT_TAGS.put("layout/airblock_land_playground_activity_0", R.layout.airblock_land_playground_activity);
        LAYOUT_TAGS.put("layout/airblock_water_playground_activity_0", R.layout.airblock_water_playground_activity);
        LAYOUT_TAGS.put("layout/airblock_playground_top_bar_layout_0", R.layout.airblock_playground_top_bar_layout);
        LAYOUT_TAGS.put("layout/airblock_main_fragment_0", R.layout.airblock_main_fragment);
        LAYOUT_TAGS.put("layout/airblock_tune_dialog_0", R.layout.airblock_tune_dialog);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // containsValue scans all six entries, and any other id returns null so another mapper can
        // answer.
        if (!LAYOUT_TAGS.containsValue(layoutId)) {
            return null;
        }
        Object tag = view.getTag();
        Integer tagged = tag == null ? null : LAYOUT_TAGS.get(tag);
        // Example: a view tagged "layout/airblock_main_fragment_0" but bound as
        // airblock_tune_dialog maps to the main fragment id, which differs from layoutId, so this
        // throws. An untagged view throws as well.
        if (tagged == null || tagged != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.airblock_drone_playground_activity) {
            return new DronePlaygroundBindingImpl(component, view);
        } else if (layoutId == R.layout.airblock_land_playground_activity) {
            return new PlaygroundBinding(component, view);
        } else if (layoutId == R.layout.airblock_water_playground_activity) {
            return new WaterPlaygroundBindingImpl(component, view);
        } else if (layoutId == R.layout.airblock_playground_top_bar_layout) {
            return new PlaygroundBindingImpl(component, view);
        } else if (layoutId == R.layout.airblock_main_fragment) {
            return new MainFragmentBindingImpl(component, view);
        }
        // Only the tune dialog id can reach this line, because the containsValue check has ruled
        // out every other id.
        return new TuneDialogBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never resolved by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_TAGS.get(tag);
        // A null or unknown tag yields 0.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // The common module's mapper is the only dependency listed.
        result.add(new com.cyvizo.common.DataBinderMapperImpl());
        return result;
    }
}
