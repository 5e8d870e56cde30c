/*
 * Supplies a concrete ActivityPrivacyBinding that maps the title bar, divider and RecyclerView
 * found by id into its fields. It binds no variables or expressions, so its binding pass only
 * clears pending state. The constructor maps the views, tags the root and calls invalidateAll,
 * which marks a pending pass until executeBindings clears it.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.makeblock.R;

import com.cyvizo.common.view.NewToolBarLayout;

public class ToolBarRecyclerBindingImpl extends ActivityPrivacyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These id lookups fill slots 1 to 3, and slot 0 is the root layout.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // bit 0: initial binding pending
  private long dirtyFlags = -1L;

  public ToolBarRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root and the three views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The localFieldCount of 0 means no observable is registered, so onFieldChange never has
    // anything to report.
    super(bindingComponent, root, 0, (View) bindings[2], (RecyclerView) bindings[3], (NewToolBarLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 only makes hasPendingBindings report true until the next executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // this layout has no bound expressions, only the pending flags are cleared
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
