/*
 * Binds the color-setting screen: a scroll view root that holds seven SelectColorImageView
 * swatches and a tool bar, with a LightGradientViewModel as the only variable. The constructor
 * finds the nine views through mapBindings and creates one click listener per swatch, numbered 1
 * to 7. It then calls invalidateAll, so the first executeBindings attaches those listeners. A tap
 * comes back through handleClick with the listener's number and becomes a setColorIndex call on
 * whichever view model is current at that moment. The setters and executeBindings share
 * mDirtyFlags and only touch it under the object's lock.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.generated.callback.OnClickListener;

public class LaboratoryColorSettingBinding extends GradientSettingBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the tool bar's id to slot 8 of the bindings array so mapBindings can place it
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 8);
    }

    @NonNull
    private final ScrollView scrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;

    public LaboratoryColorSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 is the size of the bindings array: slot 0 holds the scroll view root, slots 1 to 7 the
        // swatches and slot 8 the tool bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LaboratoryColorSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (cc.makeblock.makeblock.customview.laboratory.SelectColorImageView) bindings[1]
                , (cc.makeblock.makeblock.customview.laboratory.SelectColorImageView) bindings[2]
                , (cc.makeblock.makeblock.customview.laboratory.SelectColorImageView) bindings[3]
                , (cc.makeblock.makeblock.customview.laboratory.SelectColorImageView) bindings[4]
                , (cc.makeblock.makeblock.customview.laboratory.SelectColorImageView) bindings[5]
                , (cc.makeblock.makeblock.customview.laboratory.SelectColorImageView) bindings[6]
                , (cc.makeblock.makeblock.customview.laboratory.SelectColorImageView) bindings[7]
                , (com.cyvizo.common.view.NewToolBarLayout) bindings[8]
        );
        // mapBindings has already used the tags on the bound views to fill the array, so they are
        // cleared here.
        this.colorView1.setTag(null);
        this.colorView2.setTag(null);
        this.colorView3.setTag(null);
        this.colorView4.setTag(null);
        this.colorView5.setTag(null);
        this.colorView6.setTag(null);
        this.colorView7.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener1 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
        clickListener7 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 7);
        clickListener5 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 5);
        clickListener6 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 6);
        clickListener2 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 2);
        clickListener3 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 3);
        clickListener4 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 4);
        // Leaves only bit 0x2 set, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and the only bit executeBindings acts on; assigning it
            // replaces any pending 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 89 is the id of viewModel; any other id returns false so the caller can tell this layout
        // has no such variable.
        if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel ViewModel) {
        // handleClick reads this field directly on each tap, so the new model takes effect on the
        // next tap; executeBindings does nothing for bit 0x1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 89, then schedules a rebind pass.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this path never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock keeps any bit a setter sets during this
        // pass for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are fixed objects, so they are only attached on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
                // Listener n goes to colorView n. For example, tapping colorView5 runs
                // clickListener5, then handleClick case 5, then setColorIndex(4).
                this.colorView1.setOnClickListener(clickListener1);
                this.colorView2.setOnClickListener(clickListener2);
                this.colorView3.setOnClickListener(clickListener3);
                this.colorView4.setOnClickListener(clickListener4);
                this.colorView5.setOnClickListener(clickListener5);
                this.colorView6.setOnClickListener(clickListener6);
                this.colorView7.setOnClickListener(clickListener7);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId n maps to color index n − 1, so the indices run from 0 to 6; an id outside 1 to
        // 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel viewModel = this.mViewModel;



                // The model is read once into a local, so the null check and the call see the same
                // object; with no model set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setColorIndex(0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // colorView7 gives index 6, the highest index any swatch sends.
                    viewModel.setColorIndex(6);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setColorIndex(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setColorIndex(5);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setColorIndex(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setColorIndex(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setColorIndex(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
