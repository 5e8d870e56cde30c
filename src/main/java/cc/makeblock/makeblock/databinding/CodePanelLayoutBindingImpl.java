/*
 * Connects layout_code_panel's views to a PanelViewModel. Calls to setModel and field-change
 * events set bits in dirtyFlags under a lock. executeBindings then takes and clears those bits,
 * and it applies a show listener that forwards the panel's show state to the model and a click
 * listener on the image view. A click goes back through handleClick to model.onPanelClick. The
 * constructor calls invalidateAll, so listeners are installed on the first binding pass.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.BlocklyWidgetLayout;
import cc.makeblock.makeblock.generated.callback.OnClickListener;
import cc.makeblock.makeblock.viewmodel.PanelViewModel;

import com.gzsll.jsbridge.WVJBWebView;

public class CodePanelLayoutBindingImpl extends CodePanelLayoutBinding implements OnClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found by id go into fixed slots: the toolbar guideline into slot 3 and the web view
    // into slot 4; slots 0 to 2 come from tagged views.
    sViewsWithIds.put(R.id.guide_line_toolbar, 3);
    sViewsWithIds.put(R.id.webview, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ImageView imageView;

  @Nullable
  private final View.OnClickListener clickListener;

  // bit 0: model changed, bit 1: click listener not yet bound
  private long dirtyFlags = -1L;

  public CodePanelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root, the image view, the code panel, the guideline and the web view, in
    // that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CodePanelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The localFieldCount of 1 reserves observable slot 0 for the model, which setModel registers.
    super(bindingComponent, root, 1, (BlocklyWidgetLayout) bindings[2], (Guideline) bindings[3], (WVJBWebView) bindings[4]);
    // Tags are cleared after mapping so the views no longer carry binding markers.
    this.codePanel.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    // Source id 1 is reported to handleClick; this binding has only one click source.
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is set, which forces the listener branches in executeBindings to run even
        // before a model exists.
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Variable id 89 is the model; any other id is rejected by returning false.
    if (89 == variableId) {
      setModel((PanelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PanelViewModel Model) {
    // Registers the model as observable in slot 0 so that changes to it arrive in onFieldChange.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFieldChange((PanelViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChange(PanelViewModel modelVariable, int fieldId) {
    // Field id 0 means the whole model changed, which marks the model bit dirty; other field ids
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
            dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        PanelViewModel model = this.model;
        CodePanelShowListener modelShowPanelWithListener = null;

        // Mask 0x3 covers both a model change and a full invalidation. For example, after setModel
        // only 0x1 is set, so the show listener is rebuilt but the click listener is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // One CodePanelShowListener is created lazily and then reused, retargeted at each
                // new model.
                if (listener == null) {
                    listener = new CodePanelShowListener();
                }
                modelShowPanelWithListener = listener.setValue(model);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model this passes null to the code panel.
            this.codePanel.setOnShowListener(modelShowPanelWithListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
  }

    // Forwards show/hide events of the code panel to the bound model
    public static class CodePanelShowListener implements BlocklyWidgetLayout.OnShowListener{
        private PanelViewModel value;
        public CodePanelShowListener setValue(PanelViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed instead of one that has
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onShow(boolean arg0) {
            // The value must be set before the panel fires, because this dereferences it directly.
            value.onShowChanged(arg0);
        }
    }
    private CodePanelShowListener listener;

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // The model is read once into a local, so a concurrent setModel cannot make it null between
    // the check and the call; clicks with no model do nothing.
    PanelViewModel model = this.model;

    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      model.onPanelClick();
    }
  }
}
