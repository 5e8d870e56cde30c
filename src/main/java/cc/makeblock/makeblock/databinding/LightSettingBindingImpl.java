/*
 * Keeps two switches in step with a LightColorPickerViewModel's first-colour and second-colour
 * enabled states, in both directions. executeBindings writes the view model's values into the
 * switches when the view model is set or on a full rebind. Two checked-change callbacks send user
 * toggles back through handleCheckedChange, which chooses the update method by source id. No
 * observable fields are registered, so later changes inside the view model reach the switches only
 * after setViewModel or invalidateAll.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import cc.makeblock.makeblock.R;

/**
 * Implementing CheckedChangeHandler lets both callback objects call back into handleCheckedChange
 * on this binding.
 */
public class LightSettingBindingImpl extends ActivityColorfulSettingBinding implements cc.makeblock.makeblock.generated.callback.CheckedChangeListener.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only referenced, not bound, are found by id into slots 3 to 8. Slots 1
        // and 2 hold the two switches, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.leftLight, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rightLight, 6);
        sViewsWithIds.put(R.id.leftGuideline, 7);
        sViewsWithIds.put(R.id.rightGuideline, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener firstColorCheckedCallback;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener secondColorCheckedCallback;

    public LightSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 the root scroll view, 1 and 2 the switches, and 3 to 8 taken from
        // the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[3]
            );
        this.enableSwitch.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.enableSwitch2.setTag(null);
        setRootTag(root);
        // listeners
        firstColorCheckedCallback = new cc.makeblock.makeblock.generated.callback.CheckedChangeListener(this, 1);
        // The source ids 1 and 2 given to the two callbacks are the cases that handleCheckedChange
        // switches on.
        secondColorCheckedCallback = new cc.makeblock.makeblock.generated.callback.CheckedChangeListener(this, 2);
        // Sets 0x2, so the first pass both sets the checked states and attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 89 is the only variable id this binding accepts; any other id returns false.
        if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.LightColorPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.LightColorPickerViewModel ViewModel) {
        // Stored in mViewModel, the field that both executeBindings and handleCheckedChange read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in the 0x3 mask but not in 0x2, so a new view model refreshes the switch
            // states without attaching the callbacks again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Executes the data binding for the current Variable values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.makeblock.makeblock.viewmodel.laboratory.LightColorPickerViewModel viewModel = mViewModel;
        boolean viewModelIsSecondColorEnabled = false;
        boolean viewModelIsFirstColorEnabled = false;

        // 0x3 covers a new view model or a full rebind. With a null view model both flags stay
        // false, so both switches are set unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelIsSecondColorEnabled = viewModel.getSecondColorEnabled();
                    viewModelIsFirstColorEnabled = viewModel.getFirstColorEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When a later setViewModel changes a switch, the callback attached in the first pass
            // fires and hands that same value to the view model's update method.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, viewModelIsFirstColorEnabled);
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch2, viewModelIsSecondColorEnabled);
        }
        // listeners are attached after the checked state so the initial state does not trigger them
        if ((dirtyFlags & 0x2L) != 0) {
            this.enableSwitch.setOnCheckedChangeListener(firstColorCheckedCallback);
            this.enableSwitch2.setOnCheckedChangeListener(secondColorCheckedCallback);
        }
    }

    @Override
    public final void handleCheckedChange(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch (sourceId) {
            case 1: {
                cc.makeblock.makeblock.viewmodel.laboratory.LightColorPickerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Only the view model is told; no dirty bit is set here, so the switch is not
                    // rebound by this call.
                    viewModel.updateFirstColorEnabled(callbackArg_1);
                }
                break;
            }
            case 2: {
                cc.makeblock.makeblock.viewmodel.laboratory.LightColorPickerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateSecondColorEnabled(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
