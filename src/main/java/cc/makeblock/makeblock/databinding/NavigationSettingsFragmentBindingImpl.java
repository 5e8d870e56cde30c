/*
 * Connects the navigation settings views to an UpdateViewModel. Each of the four buttons gets a
 * click listener with its own source id, and the switch gets a checked-change listener. Events
 * return through handleClick, which picks the model callback by id, and through
 * handleCheckedChange, which writes the auto-update flag. executeBindings installs the listeners
 * once, after invalidateAll sets bit 1, and pushes model.isAutoUpdate() into the switch whenever
 * the model bit or bit 1 is set. The model is read into a local in each handler, and a null model
 * turns every event into a no-op.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.generated.callback.CheckedChangeListener;
import cc.makeblock.makeblock.generated.callback.OnClickListener;
import cc.makeblock.makeblock.viewmodel.menu.UpdateViewModel;

public class NavigationSettingsFragmentBindingImpl extends NavigationSettingsFragmentBinding implements OnClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with id connect goes into slot 6, which becomes the connectLabel field; slots 0 to
    // 5 come from tagged views.
    sViewsWithIds.put(R.id.connect, 6);
  }

  @NonNull
  private final AdapterConstraintLayout rootLayout;

  @NonNull
  private final SwitchCompat connectSwitch;

  @Nullable
  private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

  @Nullable
  private final View.OnClickListener clickListener4;

  @Nullable
  private final View.OnClickListener clickListener2;

  @Nullable
  private final View.OnClickListener clickListener3;

  @Nullable
  private final View.OnClickListener clickListener1;

  // bit 0: model changed, bit 1: listeners not yet bound
  private long dirtyFlags = -1L;

  public NavigationSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root 0, button1 1, button2 2, button3 3, button4 4, switch 5 and connect label
    // 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NavigationSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices follow the parent constructor's parameter order: slot 2 is button2, slot 6 is
    // connectLabel, slot 1 is button1, slot 4 is button4 and slot 3 is button3.
    super(bindingComponent, root, 1, (AutoResizeTextView) bindings[2], (AutoResizeTextView) bindings[6], (AutoResizeTextView) bindings[1], (AutoResizeTextView) bindings[4], (AutoResizeTextView) bindings[3]
        );
    this.button2.setTag(null);
    this.button1.setTag(null);
    this.rootLayout = (AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The switch in slot 5 stays private to this class, so callers cannot reach it through the
    // binding.
    this.connectSwitch = (SwitchCompat) bindings[5];
    this.connectSwitch.setTag(null);
    this.button4.setTag(null);
    this.button3.setTag(null);
    setRootTag(root);
    // Each source id matches its button number, and id 5 is the switch; handleClick and
    // handleCheckedChange branch on these ids.
    this.clickListener4 = new OnClickListener(this, 4);
    this.checkedChangeListener = new CheckedChangeListener(this, 5);
    this.clickListener2 = new OnClickListener(this, 2);
    this.clickListener3 = new OnClickListener(this, 3);
    this.clickListener1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 1 makes the next executeBindings install all listeners and sync the
        // switch.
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
    // Id 89 selects the model; all other ids return false.
    if (89 == variableId) {
      setModel((UpdateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable UpdateViewModel Model) {
    // Observable slot 0 tracks the model, so a whole-object change to it arrives in onFieldChange.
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
        return onFieldChange((UpdateViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChange(UpdateViewModel modelVariable, int fieldId) {
    // Only field id 0, a change of the whole model, marks bit 0 dirty.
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
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        boolean modelAutoUpdate = false;
        UpdateViewModel model = this.model;

        // modelAutoUpdate stays false when the model is null, so binding without a model leaves
        // the switch unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelAutoUpdate = model.isAutoUpdate();
            }
        }
        // Bit 1 is set only by invalidateAll, so the listeners are installed once and a later
        // setModel (bit 0) does not reinstall them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button2.setOnClickListener(this.clickListener2);
            this.button1.setOnClickListener(this.clickListener1);
            this.connectSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
            this.button4.setOnClickListener(this.clickListener4);
            this.button3.setOnClickListener(this.clickListener3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after the checked-change listener is installed, so the listener is already
            // attached when the switch state is set.
            CompoundButtonBindingAdapter.setChecked(this.connectSwitch, modelAutoUpdate);
        }
  }

  /**
   * The source id is not checked here; the switch is the only checked-change source this binding
   * creates.
   */
  @Override
  public final void handleCheckedChange(int sourceId, CompoundButton callbackArg_1, boolean callbackArg_2) {
    // localize variables for thread safety
    UpdateViewModel model = this.model;
    // model != null
    boolean modelJavaLangObjectNull = false;

    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      // The switch's new state goes straight to the model's auto-update flag.
      model.setAutoUpdate(callbackArg_2);
    }
  }
  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    UpdateViewModel model = this.model;

    // Ids follow the constructor wiring: 4 for close, 2 for changelog, 3 for check and 1 for
    // account; an unknown id does nothing.
    switch(sourceId) {
      case 4: {
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.onCloseClick();
        }
        break;
      }
      case 2: {
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.onChangelogClick();
        }
        break;
      }
      case 3: {
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.onCheckClick();
        }
        break;
      }
      case 1: {
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.onAccountClick();
        }
        break;
      }
    }
  }
}
