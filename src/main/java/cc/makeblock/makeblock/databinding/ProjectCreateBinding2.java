/*
 * Ties together two included bindings, header from item_project_create_back_next and body from
 * item_project_create_front, under an AdapterConstraintLayout root. It has no variables of its
 * own. Invalidation, pending checks, rebinding and the lifecycle owner are all passed down to the
 * two children, and dirty bits 0x1 and 0x2 only record that one of them changed.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.makeblock.R;

public class ProjectCreateBinding2 extends ProjectCreateNextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The names, indices 1 and 2, and layout ids line up by position, so header ends up at
    // bindings[1] and body at bindings[2].
    sIncludes.setIncludes(0, new String[] {"item_project_create_back_next", "item_project_create_front"}, new int[] {1, 2}, new int[] {R.layout.item_project_create_back_next, R.layout.item_project_create_front});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final AdapterConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProjectCreateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Three entries: the root and the two included bindings.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProjectCreateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots match local ids 0 (body) and 1 (header) in onFieldChange.
    super(bindingComponent, root, 2
        , (ItemProjectCreateBackNextBinding) bindings[1]
        , (BottomBarBaseBinding) bindings[2]
        );
    // Marks both children as contained, so their rebinds run as part of this binding.
    setContainedBinding(header);
    setContainedBinding(body);
    this.rootLayout = (AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    body.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, even when this binding's own flags are
    // clear.
    if (header.hasPendingBindings()) {
        return true;
    }
    if (body.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFront((BottomBarBaseBinding) object, fieldId);
      case 1 :
        return onChangeBackNext((ItemProjectCreateBackNextBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFront(BottomBarBaseBinding Front, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBackNext(ItemProjectCreateBackNextBinding BackNext, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is this binding's only own work; executeBindingsOn then runs each
      // child's pending bindings, header first.
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
    executeBindingsOn(body);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing on the owner lets lifecycle-aware expressions in the included layouts observe the
    // same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
    body.setLifecycleOwner(lifecycleOwner);
  }
}
