/*
 * Connects the laboratory action-choice screen's clickable views to a ChooseActionViewModel. The
 * constructor fills nine view slots, hands six of them to the parent binding, keeps three itself,
 * builds five click callbacks with source ids 1 to 5, and then invalidates everything.
 * executeBindings attaches those callbacks to five views, but only on the full-refresh flag.
 * handleClick later sends each source id to one view-model method, reading mViewModel at click
 * time. Because the view model is read only at click time, replacing it needs no listener
 * rebinding.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public class LaboratoryDetailBinding extends ActivityLaboratoryChooseActionBinding implements cc.makeblock.makeblock.generated.callback.OnClickListener.ClickHandler {

    /**
     * No included layouts. Views are found either by the layout's binding tags or through the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to slots 6 to 8 of the bindings array.
     * Slots 0 to 5 are the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_line_toolbar, 6);
        sViewsWithIds.put(R.id.guide_line_item_bottom, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the view tree under root and fills a nine-element array. Its indices match
     * the layout's tags and the sViewsWithIds entries.
     */
    public LaboratoryDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LaboratoryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched. Slots 4, 3 and 2 become the
        // first, second and third sections, and slots 8, 7 and 6 become the container and the two
        // guidelines.
        super(bindingComponent, root, 0
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[4]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[3]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.firstSection.setTag(null);
        this.secondSection.setTag(null);
        this.thirdSection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to root so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback10 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 4);
        mCallback11 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 5);
        mCallback8 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 3);
        mCallback7 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which is when the listeners get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because executeBindings tests only the 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a view-model bit that executeBindings consumes
            // without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the id setViewModel reports through notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.ChooseActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.ChooseActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new view model changes no view and simply
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Click routing: firstSection uses id 4 and calls f(), secondSection uses 3 and g(),
            // thirdSection uses 2 and h(), view 1 uses 1 and e(), and view 5 uses 5 and i().
            this.firstSection.setOnClickListener(mCallback10);
            this.secondSection.setOnClickListener(mCallback9);
            this.thirdSection.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.makeblock.makeblock.viewmodel.laboratory.ChooseActionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read once into a local, so a concurrent setViewModel cannot swap it
        // mid-dispatch. When it is null, every case does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.e();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.h();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.g();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.f();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.i();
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
