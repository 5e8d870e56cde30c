/*
 * Binds the port-selection screen: an AdapterConstraintLayout root with a background view, two
 * guidelines, four SelectPortView items and a tool bar. It is driven by a title string and a
 * PortViewModel. The constructor places the nine views through mapBindings and creates one click
 * listener per port, numbered 1 to 4. It then invalidates everything, so the first executeBindings
 * attaches the listeners and sets the title. A tap on a port comes back through handleClick, which
 * passes the same number to setPort on the view model current at that time. The setters and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.generated.callback.OnClickListener;

public class LaboratoryPortSelectBinding extends SelectPortBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are reached only by id: the background goes to slot 6 and the two guidelines
        // to slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.board_bg, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
        sViewsWithIds.put(R.id.guideline_top, 8);
    }

    @NonNull
    private final AdapterConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;

    public LaboratoryPortSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: 0 is the root, 1 the tool bar, 2 to 5 the ports and 6 to 8 the views reached
        // only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LaboratoryPortSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (cc.makeblock.makeblock.customview.laboratory.SelectPortView) bindings[2]
                , (cc.makeblock.makeblock.customview.laboratory.SelectPortView) bindings[3]
                , (cc.makeblock.makeblock.customview.laboratory.SelectPortView) bindings[4]
                , (cc.makeblock.makeblock.customview.laboratory.SelectPortView) bindings[5]
                , (com.cyvizo.common.view.NewToolBarLayout) bindings[1]
        );
        this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // mapBindings has already used the tags on the bound views, so they are cleared here.
        this.rootLayout.setTag(null);
        this.port1.setTag(null);
        this.port2.setTag(null);
        this.port3.setTag(null);
        this.port4.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
        clickListener2 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 2);
        clickListener3 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 3);
        clickListener4 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-rebind bit; 0x1 marks text and 0x2 marks the view model.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 83 is text and 89 is viewModel; any other id returns false.
        if (83 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel ViewModel) {
        // No binding step reads bit 0x2. handleClick reads this field on each tap, so a new model
        // affects the next tap without a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under one lock keeps any bit a setter sets during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = null;
        // 0x5 is text's bit or the full-rebind bit. After setText alone the flags are 0x1, so the
        // title is updated but the listeners are not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
            // read text
            text = this.mText;
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
                this.port1.setOnClickListener(clickListener1);
                this.port2.setOnClickListener(clickListener2);
                this.port3.setOnClickListener(clickListener3);
                this.port4.setOnClickListener(clickListener4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolBar.setTitle(text);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each case passes on its own number; an id outside 1 to 4 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel viewModel = this.mViewModel;



                // The model is read once into a local, so the null check and the call see the same
                // object; with no model set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setPort(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setPort(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setPort(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setPort(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
