/*
 * Links the toolbar background, the toolbar title and the bottom icon image to observable fields
 * of LaboratoryViewModel2, and sends panel cell touches and bottom icon clicks back to that model.
 * Observed changes reach onFieldChange, which sets bits in mDirtyFlags. A later rebind runs
 * executeBindings, which takes and clears those bits and refreshes only the affected views. The
 * flags are shared under synchronized(this).
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.PercentLinearLayout;
import cc.makeblock.makeblock.R;

import com.cyvizo.common.view.NewToolBarLayout;

public class LaboratoryDeleteBinding extends cc.makeblock.makeblock.databinding.ActivityLaboratoryPanelBinding implements cc.makeblock.makeblock.generated.callback.PanelLayoutListener.PanelLayoutCallback, cc.makeblock.makeblock.generated.callback.OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with no binding expressions are found by id, and each number is their index in the
    // bindings array: delete goes to 4 and delete_icon to 5, which the constructor passes as
    // frameContainer and topIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delete, 4);
    sViewsWithIds.put(R.id.delete_icon, 5);
  }

  // views
  @NonNull
  private final PercentLinearLayout rootLayout;

  @NonNull
  private final NewToolBarLayout toolBar;

  // listeners
  @Nullable
  private final com.cyvizo.common.view.LaboratoryPanelLayout.OnCellClickListener mCallback2;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // dirty flag: 0x1 toolbarBackground, 0x2 title, 0x4 item, 0x8 viewModel, 0x10 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LaboratoryDeleteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Six is the size of the bindings array: indices 0 to 3 are tagged views and 4 to 5 come
      // from sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LaboratoryDeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots match local field ids 0 to 3: toolbarBackground, projectName, modeIcon
    // and the model itself.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.cyvizo.common.view.LaboratoryPanelLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (PercentLinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.toolBar = (NewToolBarLayout) bindings[1];
    this.toolBar.setTag(null);
    this.panelView.setTag(null);
    this.bottomIcon.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new cc.makeblock.makeblock.generated.callback.PanelLayoutListener(this, 2);
    mCallback1 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x10 is enough, because every refresh mask in executeBindings includes that
      // bit.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (89 == variableId) {
      setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2 ViewModel) {
    // Moving slot 3 to the new model stops changes on any earlier model from marking this binding
    // dirty.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(89);
    // The next pass sees bit 0x8 and rereads all three observables from the new model.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onItemChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onViewModelChanged((cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2) object, fieldId);
    }
    return false;
  }

  private boolean onPositionChanged(androidx.databinding.ObservableInt Position, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onItemChanged(androidx.databinding.ObservableInt Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * 0x8 is part of all three refresh masks, so one change notice on the model refreshes every
   * bound view.
   */
  private boolean onViewModelChanged(cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2 ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means changes that arrive during this pass set new
      // bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2 viewModel = mViewModel;
    int viewModelItemGet1 = 0;
    int viewModelToolbarBackgroundGet1 = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableInt viewModelToolbarBackground = null;
    java.lang.String viewModelGetTitle1 = null;
    androidx.databinding.ObservableInt viewModelItem = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 combines 0x10, 0x8 and 0x1. For example, 0x8 after setViewModel passes this test,
      // while 0x2 alone from a title change does not.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.toolbarBackground
          viewModelToolbarBackground = viewModel.toolbarBackground;
        }
        updateRegistration(0, viewModelToolbarBackground);


        if (viewModelToolbarBackground != null) {
          // read viewModel.toolbarBackground.get()
          viewModelToolbarBackgroundGet1 = viewModelToolbarBackground.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.projectName;
        }
        updateRegistration(1, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelGetTitle1 = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.item
          viewModelItem = viewModel.modeIcon;
        }
        updateRegistration(2, viewModelItem);


        if (viewModelItem != null) {
          // read viewModel.item.get()
          viewModelItemGet1 = viewModelItem.get();
        }
    }
  }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
      common.binding.adapter.BindingAdapters.setToolbarBackground(this.toolBar, viewModelToolbarBackgroundGet1);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.toolBar.setTitle(viewModelGetTitle1);
    }
    // Listeners are set only on a full rebind, because both callbacks read mViewModel when they
    // fire rather than holding a model.
    if ((dirtyFlags & 0x10L) != 0) {
      this.panelView.setOnCellClickListener(mCallback2);
      this.bottomIcon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      common.binding.adapter.BindingAdapters.setImageResource(this.bottomIcon, viewModelItemGet1);
    }
  }
  // callback impls
  @Override
  public final void onPanelChanged(int id, android.view.View view, boolean changed, int x, int y) {
    cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2 viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // Only changed, x and y are passed on; touches are ignored while no model is set.
      viewModel.onGridTouched(changed, x, y);
    }
  }
  @Override
  public final void handleClick(int id, android.view.View view) {
    cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2 viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // Clicks on the bottom icon do nothing until a model is set.
      viewModel.toggleMode();
    }
  }
}
