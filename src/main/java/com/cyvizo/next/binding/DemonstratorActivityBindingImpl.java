package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvizo.next.R;
import com.cyvizo.next.BindingVariableIds;

import common.binding.adapter.BindingAdapters;

public class DemonstratorActivityBindingImpl extends DemonstratorActivityBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  // bit 0: menuLayout menu binding changed; bit 1: full rebind
  private long dirtyFlags = -1;
  static {
    // Five slots: 0 menuLayout root, 1 overlay, 2 included menuLayout menu, 3 toolbar, 4 recyclerView.
    // These indices must match the casts in the private constructor.
    includes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under slot 0 and fills slot 2 with its own binding rather than a view.
    includes.setIncludes(0, new String[]{"next_drawer_menu"}, new int[]{2}, new int[]{R.layout.next_drawer_menu});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolBar, 3);
    viewsWithIds.put(R.id.recyclerView, 4);
  }
  public DemonstratorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private DemonstratorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the menuLayout menu binding is watched as field 0, so its changes arrive in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (DrawerMenuBinding) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.cyvizo.common.view.NewToolBarLayout) bindings[3]
        );
    // Only the menuLayout and overlay have their tags cleared.
    this.menuLayout.setTag(null);
    setContainedBinding(this.nextMenu);
    this.overlay.setTag(null);
    setRootTag(root);
    // Sets bit 1, so the first pass applies the overlay alpha once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: a full rebind replaces bit 0, since nextMenu is invalidated
        // on its own next.
        dirtyFlags = 0x2L;
    }
    nextMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Work is pending if either this binding or the included one has dirty state.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (nextMenu.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared; any id is ignored but still reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    nextMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDrawerMenu((DrawerMenuBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDrawerMenu(DrawerMenuBinding DrawerMenu, int fieldId) {
    // Only an ALL change of the included binding marks bit 0; any other field id returns false.
    if (fieldId == BindingVariableIds.ALL) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, then act outside it, so a request during the pass sets
      // a fresh bit.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 1 applies the alpha. Bit 0 alone just lets the included binding execute below.
    if ((dirtyFlags & 0x2L) != 0) {

        BindingAdapters.applyAlpha(this.overlay, 0.7f);
    }
    // The included binding runs on every pass, whatever the flags.
    ViewDataBinding.executeBindingsOn(nextMenu);
  }
}
