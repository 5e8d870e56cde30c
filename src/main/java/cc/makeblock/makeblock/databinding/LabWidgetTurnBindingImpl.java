/*
 * Wires four of the five option layouts in the turn widget to click callbacks that call the
 * matching turn-option method on a WidgetDialogViewModel held in the inherited viewModel field.
 * Each callback carries a fixed id. handleClick switches on that id and reads the field when the
 * tap happens, so a new model takes effect without rebinding any view. setViewModel and change
 * notifications only set a dirty bit. The listeners are attached only on the full-rebind bit that
 * invalidateAll sets during construction.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LabWidgetTurnBindingImpl extends LabWidgetLightBinding implements cc.makeblock.makeblock.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout layoutFirst;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout layoutSecond;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout layoutThird;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout layoutFourth;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout layoutFifth;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackOne;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwo;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFour;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThree;

    public LabWidgetTurnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: the root at index 0 and the option layouts at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LabWidgetTurnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, kept for the view model.
        super(bindingComponent, root, 1);
        this.layoutFirst = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.layoutThird = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[2];
        this.layoutThird.setTag(null);
        this.layoutFourth = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[3];
        this.layoutFourth.setTag(null);
        this.layoutFifth = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[4];
        this.layoutFifth.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOne = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
        mCallbackTwo = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 2);
        mCallbackFour = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 4);
        mCallbackThree = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 3);
        // Field initializers have already run, so mDirtyFlags goes from all ones to 0x2, and the
        // first pass attaches the listeners.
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
        // Id 89 is routed to setViewModel. Any other id is rejected with false so the caller can
        // try elsewhere.
        if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel ViewModel) {
        // Registers the new model in slot 0, removing the listener from the one it replaces.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings only acts on 0x2, so this bit leads to a pass that changes no view.
            // Clicks read the stored model directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel viewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other property id returns false and causes no
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that lands mid-pass sets a
        // new bit and is bound next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 = 2, so the listeners are
        // attached. After setViewModel alone they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // The second layout gets id 1, the third id 2, the fourth id 3 and the fifth id 4, so
            // a tap on the fourth layout runs the case for id 3.
            this.layoutSecond.setOnClickListener(mCallbackOne);
            this.layoutThird.setOnClickListener(mCallbackTwo);
            this.layoutFourth.setOnClickListener(mCallbackThree);
            this.layoutFifth.setOnClickListener(mCallbackFour);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // Ids 1 to 4 pick turn options one to four, and an unknown id does nothing. The order of
        // the cases has no effect because every case breaks.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no model set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTurnOptionOneClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTurnOptionTwoClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTurnOptionFourClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTurnOptionThreeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
