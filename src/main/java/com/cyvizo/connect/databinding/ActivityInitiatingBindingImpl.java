/*
 * Keeps the initiating screen's views in step with an InitiatingViewModel through a bit mask of
 * pending changes. Setting the model, or a property change from it, raises bits in dirtyFlags
 * under the object lock. executeBindings takes and clears the mask in one locked step, reads only
 * the getters whose bits are set, and applies the matching setVisibility calls. Clicks on the back
 * image and the title go through numbered OnClickListener wrappers into onClick. Bit 0x20 marks a
 * full refresh and is part of every mask tested.
 */
package com.cyvizo.connect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.connect.R;
import com.cyvizo.connect.BindingIds;
import com.cyvizo.connect.generated.callback.OnClickListener;
import com.cyvizo.connect.ui.init.InitiatingViewModel;

public class ActivityInitiatingBindingImpl extends ActivityInitiatingBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Places boundary_view and recyclerView at slots 6 and 7 of the array that mapBindings fills.
   * The private constructor hands both to the superclass.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.boundary_view, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  // views
  @NonNull
  private final PercentRelativeLayout rootLayout;
  @NonNull
  private final ImageView backImage;
  @Nullable
  private final View.OnClickListener clickListener1;
  @NonNull
  private final PercentRelativeLayout chooseLayout;
  @NonNull
  private final PercentRelativeLayout initiatingLayout;
  @NonNull
  private final PercentRelativeLayout failLayout;
  @NonNull
  private final AutoResizeTextView titleText;
  @Nullable
  private final View.OnClickListener clickListener2;

  // Dirty value flags, where each bit indicate if a field's value is dirty.
  private long dirtyFlags = -1L;

  @Override
  public void setViewModel(@Nullable InitiatingViewModel viewModel) {
    // Local field 0 is the one onFieldChange routes to onChangeViewModel. Registering here is what
    // lets later property changes of the model raise dirty bits.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 is in every per-view mask, so a new model reselects all four visibilities. The
      // click listeners are left alone, because they are set only under 0x20.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a change that arrives while bindings run sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelChooseLayoutVisibility = 0;
    int viewModelFailLayoutVisibility = 0;
    int viewModelInitiatingLayoutVisibility = 0;
    int viewModelIsShowBackViewVisibleViewGone = 0;
    InitiatingViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3fL) != 0) {

      // Each mask is the view's own property bit plus 0x1 and 0x20. For example, 0x25 is 0x20 |
      // 0x4 | 0x1 for the choose layout.
      if ((dirtyFlags & 0x25L) != 0) {

        // With no model the value stays 0, which equals View.VISIBLE, so a null model sets all
        // three layouts visible while the back image goes GONE.
        if (viewModel != null) {
          // read viewModel.getChooseLayoutVisibility()
          viewModelChooseLayoutVisibility = viewModel.getChooseLayoutVisibility();
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.getFailLayoutVisibility()
          viewModelFailLayoutVisibility = viewModel.getFailLayoutVisibility();
        }
      }
      if ((dirtyFlags & 0x29L) != 0) {

        if (viewModel != null) {
          // read viewModel.getInitiatingLayoutVisibility()
          viewModelInitiatingLayoutVisibility = viewModel.getInitiatingLayoutVisibility();
        }
      }
      if ((dirtyFlags & 0x23L) != 0) {

        boolean viewModelIsShowBack = false;
        if (viewModel != null) {
          // read viewModel.isShowBack()
          viewModelIsShowBack = viewModel.isShowBack();
        }
        if((dirtyFlags & 0x23L) != 0) {
          if(viewModelIsShowBack) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }

        // read viewModel.isShowBack() ? View.VISIBLE : View.GONE
        viewModelIsShowBackViewVisibleViewGone = viewModelIsShowBack ? View.VISIBLE : View.GONE;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x20L) != 0) {
      // Listeners are attached only on a full refresh (0x20), which the constructor arranges. The
      // wrapper objects themselves never change.
      this.backImage.setOnClickListener(clickListener1);
      this.titleText.setOnClickListener(clickListener2);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      this.backImage.setVisibility(viewModelIsShowBackViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      this.chooseLayout.setVisibility(viewModelChooseLayoutVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      this.initiatingLayout.setVisibility(viewModelInitiatingLayoutVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.failLayout.setVisibility(viewModelFailLayoutVisibility);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    InitiatingViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Source ids match the numbers given to the wrappers in the constructor: 1 is the back image
    // and 2 is the title text.
    switch(sourceId) {
      case 1: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is read at click time, so a click before setViewModel, or after a null model
        // is set, does nothing.
        if (viewModelJavaLangObjectNull) {
          viewModel.handleBack(false);
        }
        break;
      }
      case 2: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onRetry();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The cast throws ClassCastException if an object other than an InitiatingViewModel is passed
    // under this id.
    if (BindingIds.VIEW_MODEL == variableId) {
      setViewModel((InitiatingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, because 0x20 alone already selects every view and the
      // listeners, so older bits add nothing.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((InitiatingViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(InitiatingViewModel ViewModel, int fieldId) {
    // Each recognised property raises its own bit. For example, SHOW_BACK sets 0x2, so the next
    // pass (mask 0x23) redoes only the back image. An unrecognised id returns false and raises
    // nothing.
    if(fieldId == BindingIds.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (BindingIds.SHOW_BACK == fieldId) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (BindingIds.CHOOSE_LAYOUT_VISIBILITY == fieldId) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (BindingIds.INITIATING_LAYOUT_VISIBILITY == fieldId) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (BindingIds.FAIL_LAYOUT_VISIBILITY == fieldId) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public ActivityInitiatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 8 slots: 0 to 5 for the views held below, and 6 and 7 for the
    // ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityInitiatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.rootLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backImage = (android.widget.ImageView) bindings[1];
    this.backImage.setTag(null);
    this.chooseLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[2];
    this.chooseLayout.setTag(null);
    this.initiatingLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[3];
    this.initiatingLayout.setTag(null);
    this.failLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[4];
    this.failLayout.setTag(null);
    this.titleText = (cc.makeblock.customview.AutoResizeTextView) bindings[5];
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener1 = new OnClickListener(this, 1);
    // The wrappers forward to onClick with their number as sourceId. The invalidateAll that
    // follows replaces the field's initial -1 with 0x20, so the first pass sets the listeners and
    // all visibilities.
    this.clickListener2 = new OnClickListener(this, 2);
    // initialize
    invalidateAll();
  }
}
