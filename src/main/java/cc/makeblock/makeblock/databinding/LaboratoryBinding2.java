/*
 * Binds a screen of selectable port views to a PortViewModel: tapping one of three ports hands a
 * fixed port number to setPort. The constructor passes the id-mapped views and the tagged ports up
 * to the superclass, creates click callbacks 1 to 3 and invalidates, so the first executeBindings
 * attaches those callbacks to portA, portD and portE. handleClick reads the current view model at
 * tap time and does nothing while it is null. No field of the view model is observed: the
 * superclass is given zero observation slots and onFieldChange handles nothing.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.generated.callback.OnClickListener;
import cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel;

public class LaboratoryBinding2 extends ActivityLightDetectorSettingBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by tag go into fixed slots 4 to 9 of the ten-slot array;
        // slot 0 holds the tagged root and slots 1 to 3 the tagged ports.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.port1, 5);
        sViewsWithIds.put(R.id.port2, 6);
        sViewsWithIds.put(R.id.board_bg, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.guideline_top, 9);
    }

    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    /**
     * Bit 1L marks a new view model and 2L a full rebind; -1L keeps hasPendingBindings true until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public LaboratoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LaboratoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (cc.makeblock.makeblock.customview.laboratory.SelectPortView) bindings[1]
            , (cc.makeblock.makeblock.customview.laboratory.SelectPortView) bindings[5]
            , (cc.makeblock.makeblock.customview.laboratory.SelectPortView) bindings[6]
            , (cc.makeblock.makeblock.customview.laboratory.SelectPortView) bindings[2]
            , (cc.makeblock.makeblock.customview.laboratory.SelectPortView) bindings[3]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[4]
            );
        this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // portA, portD and portE are superclass fields filled from the constructor arguments
        // above.
        this.portA.setTag(null);
        this.portD.setTag(null);
        this.portE.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new OnClickListener(this, 2);
        this.thirdClickListener = new OnClickListener(this, 3);
        this.firstClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 89 is rejected with false.
        if (89 == variableId) {
            setViewModel((PortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setViewModel(@Nullable PortViewModel viewModel) {
        // The view model is only stored, not registered, so changes inside it are not tracked;
        // only the flag and notifyPropertyChanged(89) signal the swap.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 1L alone changes nothing here, because the listeners look up mViewModel when clicked
        // rather than capturing it.
        if ((dirtyFlags & 2L) != 0) {
            this.portA.setOnClickListener(this.firstClickListener);
            this.portD.setOnClickListener(this.secondClickListener);
            this.portE.setOnClickListener(this.thirdClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Source 1 (portA) selects port 6, source 2 (portD) port 3 and source 3 (portE) port 4;
        // for example a tap on portD with a view model set calls setPort(3).
        switch (sourceId) {
            case 1: {
                PortViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.setPort(6);
                }
                break;
            }
            case 2: {
                PortViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.setPort(3);
                }
                break;
            }
            case 3: {
                PortViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.setPort(4);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
