/*
 * Binds the four xlight layouts to their binding classes. getDataBinder maps an R layout id to a
 * local id through LAYOUT_IDS, checks that the root view's tag names the same layout, and then
 * builds the matching binding. getLayoutId maps a tag back to its R layout id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies lists the mappers of
 * three other modules.
 */
package com.cyvizo.xlight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_ACTIVITY_CONTROLLER = 1;

  private static final int LAYOUT_ID_MAIN_FRAGMENT = 2;

  private static final int LAYOUT_ID_SKILL_GROUP_ITEM = 3;

  private static final int LAYOUT_ID_SKILL_ITEM = 4;

  /**
   * Maps R layout ids to local ids 1 to 4. SparseIntArray returns 0 for unknown keys, so local
   * ids must stay above 0.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    LAYOUT_IDS.put(R.layout.xlight_activity_controller, LAYOUT_ID_ACTIVITY_CONTROLLER);
    LAYOUT_IDS.put(R.layout.xlight_main_fragment, LAYOUT_ID_MAIN_FRAGMENT);
    LAYOUT_IDS.put(R.layout.xlight_skill_group_item, LAYOUT_ID_SKILL_GROUP_ITEM);
    LAYOUT_IDS.put(R.layout.xlight_skill_item, LAYOUT_ID_SKILL_ITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not one of the four maps to 0, skips the block and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_ACTIVITY_CONTROLLER: {
          // The tag must match exactly; for example, a main fragment root tagged
          // "layout/xlight_main_fragment_1" throws IllegalArgumentException.
          if("layout/xlight_activity_controller_0".equals(tag)) {
            return new com.cyvizo.xlight.binding.ActivityControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xlight_activity_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_MAIN_FRAGMENT: {
          if("layout/xlight_main_fragment_0".equals(tag)) {
            return new com.cyvizo.xlight.binding.MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xlight_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SKILL_GROUP_ITEM: {
          if("layout/xlight_skill_group_item_0".equals(tag)) {
            return new com.cyvizo.xlight.binding.SkillGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xlight_skill_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SKILL_ITEM: {
          if("layout/xlight_skill_item_0".equals(tag)) {
            return new com.cyvizo.xlight.binding.SkillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xlight_skill_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still returns null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder by mapping a root tag back to its R layout id; an
    // unknown tag gives 0, the same as a null tag.
    Integer tmpVal = LayoutTagMap.LAYOUT_TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 have names, and any other id returns null.
    String tmpVal = VariableNames.VARIABLE_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper and the mappers of the basicview and common modules, in that
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvizo.basicview.DataBinderMapperImpl());
    result.add(new com.cyvizo.common.DataBinderMapperImpl());
    return result;
  }

  private static class VariableNames {
    /**
     * Index 0 is "_all", and the names follow by id up to "selected" at 8.
     */
    static final SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(8);

    static {
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(1, "hide");
      VARIABLE_NAMES.put(2, "image");
      VARIABLE_NAMES.put(3, "imagePath");
      VARIABLE_NAMES.put(4, "name");
      VARIABLE_NAMES.put(5, "text");
      VARIABLE_NAMES.put(6, "title");
      VARIABLE_NAMES.put(7, "viewModel");
      VARIABLE_NAMES.put(8, "selected");
    }
  }

  private static class LayoutTagMap {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two must be
     * changed together.
     */
    static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(4);

    static {
      LAYOUT_TAGS.put("layout/xlight_activity_controller_0", R.layout.xlight_activity_controller);
      LAYOUT_TAGS.put("layout/xlight_main_fragment_0", R.layout.xlight_main_fragment);
      LAYOUT_TAGS.put("layout/xlight_skill_group_item_0", R.layout.xlight_skill_group_item);
      LAYOUT_TAGS.put("layout/xlight_skill_item_0", R.layout.xlight_skill_item);
    }
  }
}
