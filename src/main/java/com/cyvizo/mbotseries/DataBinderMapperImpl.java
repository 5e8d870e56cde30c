/*
 * Turns an inflated view's layout resource id and root tag into the matching binding object for
 * this module's twenty layouts. A resource id is first translated through layoutIdsByResource into
 * a small internal id, and the switch in getDataBinder picks a case on it. The root view's tag
 * must then equal that layout's expected string, or an exception is thrown. getLayoutId runs the
 * other way, from a tag string back to a resource id, and convertBrIdToString turns variable ids
 * into names. collectDependencies supplies the mappers of other modules that are used alongside
 * this one.
 */
package com.cyvizo.mbotseries;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.mbotseries.databinding.AdapterMusicActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.AvoidFragmentBindingImpl;
import com.cyvizo.mbotseries.databinding.BalanceJoystickBinding;
import com.cyvizo.mbotseries.databinding.ControllerActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.DrawPathActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.DrawPathActivityBindingImpl2;
import com.cyvizo.mbotseries.databinding.FollowLineActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.MainFragmentBindingImpl;
import com.cyvizo.mbotseries.databinding.MbotMainFragmentBindingImpl;
import com.cyvizo.mbotseries.databinding.MegaAvoidActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.MegaFollowLineActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.MegaMainFragmentBindingImpl;
import com.cyvizo.mbotseries.databinding.Mbot2SpeakerActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.MusicActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.MusicActivityBindingImpl2;
import com.cyvizo.mbotseries.databinding.RangerControllerActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.RangerDrawPathActivityBindingImpl;
import com.cyvizo.mbotseries.databinding.SkillsControllerBindingImpl;
import com.cyvizo.mbotseries.databinding.SpeakerBinding;
import com.cyvizo.mbotseries.databinding.SpeakerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup tables are built once in static initializers and only read afterwards, so an instance
 * carries no state of its own and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats any value not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_CONTROLLER_ACTIVITY = 1;

  private static final int LAYOUT_CONTROLLER_MBOT2_ACTIVITY = 2;

  private static final int LAYOUT_CONTROLLER_MBOT_MEGA_ACTIVITY = 3;

  private static final int LAYOUT_DRAW_PATH_ACTIVITY = 4;

  private static final int LAYOUT_MBOT2_DRAW_PATH_ACTIVITY = 5;

  private static final int LAYOUT_MBOT2_MAIN_FRAGMENT = 6;

  private static final int LAYOUT_MBOT2_MUSIC_ACTIVITY = 7;

  private static final int LAYOUT_MBOT2_SPEAKER_ACTIVITY = 8;

  private static final int LAYOUT_MBOT_MAIN_FRAGMENT = 9;

  private static final int LAYOUT_MBOT_MEGA_AVOID_ACTIVITY = 10;

  private static final int LAYOUT_MBOT_MEGA_MAIN_FRAGMENT = 11;

  private static final int LAYOUT_MBOT_MUSIC_ACTIVITY = 12;

  private static final int LAYOUT_MBOT_SPEAKER_ACTIVITY = 13;

  private static final int LAYOUT_MEGA_FOLLOW_LINE_ACTIVITY = 14;

  private static final int LAYOUT_RANGER_AVOID_ACTIVITY = 15;

  private static final int LAYOUT_RANGER_CONTROLLER_ACTIVITY = 16;

  private static final int LAYOUT_RANGER_DRAW_PATH_ACTIVITY = 17;

  private static final int LAYOUT_RANGER_FOLLOW_LINE_ACTIVITY = 18;

  private static final int LAYOUT_RANGER_MUSIC_ACTIVITY = 19;

  /**
   * Highest internal id. A new layout needs the next number, an entry in layoutIdsByResource, a
   * case in getDataBinder and a tag in layoutIdsByTag; if it has none of these, getDataBinder
   * returns null for it.
   */
  private static final int LAYOUT_RANGER_SPEAKER_ACTIVITY = 20;

  // Maps layout resource ids to the internal ids switched on in getDataBinder.
  private static final SparseIntArray layoutIdsByResource = new SparseIntArray(20);

  static {
    // The table's capacity of 20 matches these twenty puts. A duplicated resource id would
    // overwrite the earlier entry and leave one internal id unreachable from the switch.
    layoutIdsByResource.put(R.layout.mbotseries_controller_activity, LAYOUT_CONTROLLER_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_controller_mbot2_activity, LAYOUT_CONTROLLER_MBOT2_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_controller_mbot_mega_activity, LAYOUT_CONTROLLER_MBOT_MEGA_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_draw_path_activity, LAYOUT_DRAW_PATH_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_mbot2_draw_path_activity, LAYOUT_MBOT2_DRAW_PATH_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_mbot2_main_fragment, LAYOUT_MBOT2_MAIN_FRAGMENT);
    layoutIdsByResource.put(R.layout.mbotseries_mbot2_music_activity, LAYOUT_MBOT2_MUSIC_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_mbot2_speaker_activity, LAYOUT_MBOT2_SPEAKER_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_mbot_main_fragment, LAYOUT_MBOT_MAIN_FRAGMENT);
    layoutIdsByResource.put(R.layout.mbotseries_mbot_mega_avoid_activity, LAYOUT_MBOT_MEGA_AVOID_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_mbot_mega_main_fragment, LAYOUT_MBOT_MEGA_MAIN_FRAGMENT);
    layoutIdsByResource.put(R.layout.mbotseries_mbot_music_activity, LAYOUT_MBOT_MUSIC_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_mbot_speaker_activity, LAYOUT_MBOT_SPEAKER_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_mega_follow_line_activity, LAYOUT_MEGA_FOLLOW_LINE_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_ranger_avoid_activity, LAYOUT_RANGER_AVOID_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_ranger_controller_activity, LAYOUT_RANGER_CONTROLLER_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_ranger_draw_path_activity, LAYOUT_RANGER_DRAW_PATH_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_ranger_follow_line_activity, LAYOUT_RANGER_FOLLOW_LINE_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_ranger_music_activity, LAYOUT_RANGER_MUSIC_ACTIVITY);
    layoutIdsByResource.put(R.layout.mbotseries_ranger_speaker_activity, LAYOUT_RANGER_SPEAKER_ACTIVITY);
  }

  /**
   * Builds a fresh list on each call holding the base adapters mapper and the mappers of the
   * basicview and common packages, so layouts and variables declared in those modules are resolved
   * by them rather than here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvizo.basicview.DataBinderMapperImpl());
    result.add(new com.cyvizo.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The parameter carries a variable id despite its name: 0 gives "_all", 20 gives "viewModel",
   * and any id outside 0 to 22 yields null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    return VariableNameLookup.namesById.get(localizedLayoutId);
  }

  /**
   * Resolves a single root view. For example, the resource id of mbotseries_mbot2_main_fragment
   * maps to internal id 6, and a view tagged "layout/mbotseries_mbot2_main_fragment_0" then yields
   * a MainFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown resource id comes back as 0, which skips the whole block so the method ends in
    // null instead of throwing.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. A missing tag there is treated as an
      // error, not as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its own layout. A view with any other tag gets an
      // IllegalArgumentException that carries the received tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTROLLER_ACTIVITY: {
          if ("layout/mbotseries_controller_activity_0".equals(tag)) {
            return new ControllerActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_controller_activity is invalid. Received: " + tag);
        }
        // Internal id 2 is built as SkillsControllerBindingImpl. Binding class names here do not
        // always follow the layout names, so check this switch rather than inferring the class
        // from a name.
        case  LAYOUT_CONTROLLER_MBOT2_ACTIVITY: {
          if ("layout/mbotseries_controller_mbot2_activity_0".equals(tag)) {
            return new SkillsControllerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_controller_mbot2_activity is invalid. Received: " + tag);
        }
        // Internal id 3 builds a BalanceJoystickBinding from the same component and view arguments
        // as every other case.
        case  LAYOUT_CONTROLLER_MBOT_MEGA_ACTIVITY: {
          if ("layout/mbotseries_controller_mbot_mega_activity_0".equals(tag)) {
            return new BalanceJoystickBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_controller_mbot_mega_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAW_PATH_ACTIVITY: {
          if ("layout/mbotseries_draw_path_activity_0".equals(tag)) {
            return new DrawPathActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_draw_path_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MBOT2_DRAW_PATH_ACTIVITY: {
          if ("layout/mbotseries_mbot2_draw_path_activity_0".equals(tag)) {
            return new DrawPathActivityBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mbot2_draw_path_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MBOT2_MAIN_FRAGMENT: {
          if ("layout/mbotseries_mbot2_main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mbot2_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MBOT2_MUSIC_ACTIVITY: {
          if ("layout/mbotseries_mbot2_music_activity_0".equals(tag)) {
            return new AdapterMusicActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mbot2_music_activity is invalid. Received: " + tag);
        }
        // Internal id 8 builds SpeakerBindingImpl, while id 13 builds SpeakerBinding, so the two
        // speaker layouts use different binding classes.
        case  LAYOUT_MBOT2_SPEAKER_ACTIVITY: {
          if ("layout/mbotseries_mbot2_speaker_activity_0".equals(tag)) {
            return new SpeakerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mbot2_speaker_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MBOT_MAIN_FRAGMENT: {
          if ("layout/mbotseries_mbot_main_fragment_0".equals(tag)) {
            return new MbotMainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mbot_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MBOT_MEGA_AVOID_ACTIVITY: {
          if ("layout/mbotseries_mbot_mega_avoid_activity_0".equals(tag)) {
            return new MegaAvoidActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mbot_mega_avoid_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MBOT_MEGA_MAIN_FRAGMENT: {
          if ("layout/mbotseries_mbot_mega_main_fragment_0".equals(tag)) {
            return new MegaMainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mbot_mega_main_fragment is invalid. Received: " + tag);
        }
        // Internal id 12 builds MusicActivityBindingImpl2, while id 19 builds
        // MusicActivityBindingImpl.
        case  LAYOUT_MBOT_MUSIC_ACTIVITY: {
          if ("layout/mbotseries_mbot_music_activity_0".equals(tag)) {
            return new MusicActivityBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mbot_music_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MBOT_SPEAKER_ACTIVITY: {
          if ("layout/mbotseries_mbot_speaker_activity_0".equals(tag)) {
            return new SpeakerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mbot_speaker_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEGA_FOLLOW_LINE_ACTIVITY: {
          if ("layout/mbotseries_mega_follow_line_activity_0".equals(tag)) {
            return new MegaFollowLineActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_mega_follow_line_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RANGER_AVOID_ACTIVITY: {
          if ("layout/mbotseries_ranger_avoid_activity_0".equals(tag)) {
            return new AvoidFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_ranger_avoid_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RANGER_CONTROLLER_ACTIVITY: {
          if ("layout/mbotseries_ranger_controller_activity_0".equals(tag)) {
            return new RangerControllerActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_ranger_controller_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RANGER_DRAW_PATH_ACTIVITY: {
          if ("layout/mbotseries_ranger_draw_path_activity_0".equals(tag)) {
            return new RangerDrawPathActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_ranger_draw_path_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RANGER_FOLLOW_LINE_ACTIVITY: {
          if ("layout/mbotseries_ranger_follow_line_activity_0".equals(tag)) {
            return new FollowLineActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_ranger_follow_line_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RANGER_MUSIC_ACTIVITY: {
          if ("layout/mbotseries_ranger_music_activity_0".equals(tag)) {
            return new MusicActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_ranger_music_activity is invalid. Received: " + tag);
        }
        // Internal id 20 builds Mbot2SpeakerActivityBindingImpl for the ranger speaker layout.
        case  LAYOUT_RANGER_SPEAKER_ACTIVITY: {
          if ("layout/mbotseries_ranger_speaker_activity_0".equals(tag)) {
            return new Mbot2SpeakerActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mbotseries_ranger_speaker_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids that are absent from layoutIdsByResource, since every case
    // either returns or throws.
    return null;
  }

  /**
   * Handles layouts inflated with several root views. A null or empty array gives null, and for a
   * known layout the first view must still carry a tag or a RuntimeException is thrown; otherwise
   * the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The others in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds to several root views.
    return null;
  }

  /**
   * Inverse of the tag strings in getDataBinder. For example,
   * "layout/mbotseries_ranger_music_activity_0" gives R.layout.mbotseries_ranger_music_activity,
   * while null or any unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 and cannot throw
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class. Its static initializer runs the first time getLayoutId reads the map, not
   * when the outer mapper class loads.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag;

    static {
      // Keys must match the literal tags tested in getDataBinder character for character,
      // including the "_0" suffix. If they drift apart, a tag resolved here is rejected there.
      layoutIdsByTag = new HashMap<>(20);
      layoutIdsByTag.put("layout/mbotseries_controller_activity_0", R.layout.mbotseries_controller_activity);
      layoutIdsByTag.put("layout/mbotseries_controller_mbot2_activity_0", R.layout.mbotseries_controller_mbot2_activity);
      layoutIdsByTag.put("layout/mbotseries_controller_mbot_mega_activity_0", R.layout.mbotseries_controller_mbot_mega_activity);
      layoutIdsByTag.put("layout/mbotseries_draw_path_activity_0", R.layout.mbotseries_draw_path_activity);
      layoutIdsByTag.put("layout/mbotseries_mbot2_draw_path_activity_0", R.layout.mbotseries_mbot2_draw_path_activity);
      layoutIdsByTag.put("layout/mbotseries_mbot2_main_fragment_0", R.layout.mbotseries_mbot2_main_fragment);
      layoutIdsByTag.put("layout/mbotseries_mbot2_music_activity_0", R.layout.mbotseries_mbot2_music_activity);
      layoutIdsByTag.put("layout/mbotseries_mbot2_speaker_activity_0", R.layout.mbotseries_mbot2_speaker_activity);
      layoutIdsByTag.put("layout/mbotseries_mbot_main_fragment_0", R.layout.mbotseries_mbot_main_fragment);
      layoutIdsByTag.put("layout/mbotseries_mbot_mega_avoid_activity_0", R.layout.mbotseries_mbot_mega_avoid_activity);
      layoutIdsByTag.put("layout/mbotseries_mbot_mega_main_fragment_0", R.layout.mbotseries_mbot_mega_main_fragment);
      layoutIdsByTag.put("layout/mbotseries_mbot_music_activity_0", R.layout.mbotseries_mbot_music_activity);
      layoutIdsByTag.put("layout/mbotseries_mbot_speaker_activity_0", R.layout.mbotseries_mbot_speaker_activity);
      layoutIdsByTag.put("layout/mbotseries_mega_follow_line_activity_0", R.layout.mbotseries_mega_follow_line_activity);
      layoutIdsByTag.put("layout/mbotseries_ranger_avoid_activity_0", R.layout.mbotseries_ranger_avoid_activity);
      layoutIdsByTag.put("layout/mbotseries_ranger_controller_activity_0", R.layout.mbotseries_ranger_controller_activity);
      layoutIdsByTag.put("layout/mbotseries_ranger_draw_path_activity_0", R.layout.mbotseries_ranger_draw_path_activity);
      layoutIdsByTag.put("layout/mbotseries_ranger_follow_line_activity_0", R.layout.mbotseries_ranger_follow_line_activity);
      layoutIdsByTag.put("layout/mbotseries_ranger_music_activity_0", R.layout.mbotseries_ranger_music_activity);
      layoutIdsByTag.put("layout/mbotseries_ranger_speaker_activity_0", R.layout.mbotseries_ranger_speaker_activity);
    }
  }

  /**
   * Like LayoutTagLookup, this table is built on first use, which here is the first
   * convertBrIdToString call.
   */
  private static class VariableNameLookup {
    static final SparseArray<String> namesById;

    static {
      // Ids are dense from 0 to 22, matching the 23 entries and the initial capacity. Id 0,
      // "_all", is the same number as DataBindingVariables.ALL.
      namesById = new SparseArray<>(23);
      namesById.put(0, "_all");
      namesById.put(1, "correctResultTextVisibility");
      namesById.put(2, "image");
      namesById.put(3, "imagePath");
      namesById.put(4, "listeningTextVisibility");
      namesById.put(5, "name");
      namesById.put(6, "noInternetTextVisibility");
      namesById.put(7, "noPermissionTextVisibility");
      // Id 8 is named passedIndex here. DataBindingVariables calls the same id CURRENT_INDEX, so a
      // lookup by id prints passedIndex.
      namesById.put(8, "passedIndex");
      namesById.put(9, "pause");
      namesById.put(10, "processingTextVisibility");
      namesById.put(11, "recognizedText");
      namesById.put(12, "shouldCancelSkills");
      namesById.put(13, "showPlay");
      namesById.put(14, "skillFinishListener");
      namesById.put(15, "speakButtonBackground");
      namesById.put(16, "text");
      namesById.put(17, "title");
      namesById.put(18, "unrecognizeTextVisibility");
      namesById.put(19, "verticalJoystickPercent");
      namesById.put(20, "viewModel");
      namesById.put(21, "waitingTextVisibility");
      namesById.put(22, "wavePlayAnimation");
    }
  }
}
