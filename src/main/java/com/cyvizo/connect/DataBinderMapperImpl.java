/*
 * Routes data-binding requests for this module's single bound layout to
 * ActivityInitiatingBindingImpl and answers null or 0 for anything else. A layout resource id is
 * first narrowed to a local id through layoutIds, then the root view's tag is checked against the
 * expected string before the binding is built. String tags map back to layout ids through
 * InnerLayoutIdLookup, and numeric property ids map to names through InnerBrLookup.
 * collectDependencies returns three further mappers alongside this one.
 */
package com.cyvizo.connect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.connect.databinding.ActivityInitiatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_INITIATING = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.connect_activity_initiating, LAYOUT_ID_INITIATING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvizo.basicview.DataBinderMapperImpl());
    result.add(new com.cyvizo.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and local ids start at 1. Any layout not
    // registered here therefore fails the > 0 test and yields null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_INITIATING: {
          // Only the tag ending in _0 is accepted. Any other tag on this layout's root throws
          // rather than falling through to null.
          if ("layout/connect_activity_initiating_0".equals(tag)) {
            return new ActivityInitiatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_activity_initiating is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant builds no binding for any layout. For a known layout it only insists
    // that the first view carries a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/connect_activity_initiating_0", R.layout.connect_activity_initiating);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chooseLayoutVisibility");
      sKeys.put(2, "failLayoutVisibility");
      sKeys.put(3, "image");
      sKeys.put(4, "imagePath");
      sKeys.put(5, "initiatingLayoutVisibility");
      sKeys.put(6, "name");
      sKeys.put(7, "showBack");
      sKeys.put(8, "text");
      sKeys.put(9, "title");
      sKeys.put(10, "viewModel");
    }
  }
}
