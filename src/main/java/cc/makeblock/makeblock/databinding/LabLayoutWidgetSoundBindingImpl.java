/*
 * Turns six rows of the sound widget dialog into buttons, each click calling one
 * WidgetDialogViewModel method that shows a panel. The constructor takes the seven
 * PercentRelativeLayout rows from mapBindings, makes six OnClickListener instances numbered 1 to 6
 * that call handleClick on this object, and sets the listener dirty bit; executeBindings installs
 * the listeners on the next rebind. mDirtyFlags, guarded by this object's lock, collects bits from
 * invalidateAll, setViewModel and model change notices until executeBindings takes them. Rows show
 * no model data, and clicks read mViewModel when they happen.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LabLayoutWidgetSoundBindingImpl extends LabLayoutWidgetSoundBinding implements cc.makeblock.makeblock.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id, so every row is located through its layout
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout row1;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout row2;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout row3;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout row4;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout row5;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout row6;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout row7;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback6;
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback5;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    // dirty flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listeners
    flag mapping end*/

    public LabLayoutWidgetSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per row, in order row1 to row7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LabLayoutWidgetSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views; the single observable slot holds the view model.
        super(bindingComponent, root, 1
            );
        this.row1 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the row, now that the row is held in a field.
        this.row1.setTag(null);
        this.row2 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[1];
        this.row2.setTag(null);
        this.row3 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[2];
        this.row3.setTag(null);
        this.row4 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[3];
        this.row4.setTag(null);
        this.row5 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[4];
        this.row5.setTag(null);
        this.row6 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[5];
        this.row6.setTag(null);
        this.row7 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[6];
        this.row7.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
        this.callback6 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 6);
        this.callback4 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 4);
        this.callback5 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 5);
        this.callback2 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 2);
        this.callback3 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 3);
        // Sets only the listener bit, replacing the initial -1, so the first executeBindings
        // attaches all six listeners.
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
        // True while any bit is set, including the listener bit before the first executeBindings.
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
        // 89 is also the id notifyPropertyChanged receives in setViewModel; other ids return false
        // and change nothing.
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
        // Registration in slot 0 makes the model's change notices arrive at onFieldChange; a null
        // model just drops the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        // Schedules a rebind for the view model bit, though executeBindings acts only on the
        // listener bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole model, sets a bit; other property ids return false and set
     * nothing.
     */
    private boolean onViewModelChanged(cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // viewModel
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits set during this pass survive to
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2, so listeners are attached once per full invalidation; each
        // row's listener number is one less than its row number.
        if ((dirtyFlags & 0x2L) != 0) {
            this.row2.setOnClickListener(this.callback1);
            this.row3.setOnClickListener(this.callback2);
            this.row4.setOnClickListener(this.callback3);
            this.row5.setOnClickListener(this.callback4);
            this.row6.setOnClickListener(this.callback5);
            this.row7.setOnClickListener(this.callback6);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once per click. Source id 1 from row2 shows the sound alarm panel, 2
        // from row3 the light random panel, 3 from row4 the sound melody panel, 4 from row5 the
        // light color panel, 5 from row6 the detector panel and 6 from row7 the light gradient
        // panel; without a model the click does nothing.
        cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel ViewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.showSoundAlarmPanel()
                    ViewModel.showSoundAlarmPanel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.showLightRandomPanel()
                    ViewModel.showLightRandomPanel();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.showSoundMelodyPanel()
                    ViewModel.showSoundMelodyPanel();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.showLightColorPanel()
                    ViewModel.showLightColorPanel();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.showDetectorPanel()
                    ViewModel.showDetectorPanel();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.showLightGradientPanel()
                    ViewModel.showLightGradientPanel();
                }
                break;
            }
        }
    }
}
