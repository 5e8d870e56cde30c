/*
 * Implements TurnSettingBinding by feeding an included setting-item binding from the view model's
 * direction text and icon fields, the click listener and a fixed string resource. Setters and
 * field-change callbacks set separate dirty bits. executeBindings tests masks built from those
 * bits, so each input refreshes only the item properties that depend on it. The pass re-registers
 * the two observable fields whenever the view model may have changed. It ends by running the
 * included binding immediately.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public class TurnSettingBindingImpl extends TurnSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ScrollView, 1 is toolBarContainer, 2 is the included
        // layout_laboratory_setting_item placed inside slot 1, and 3 is the toolbar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_laboratory_setting_item"},
            new int[] {2},
            new int[] {R.layout.layout_laboratory_setting_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding mboundView1;

    public TurnSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TurnSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 watches the direction text field, and local field 1 watches the icon
        // field.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding) bindings[2];
        // Marks the included item as contained, so its rebinds belong to this binding.
        setContainedBinding(this.mboundView1);
        this.toolBarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means full refresh, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id setClickListener reports and 89 the one setViewModel reports. Unknown ids
        // return false.
        if (18 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.TurnSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets only 0x4, so the next pass reapplies just the listener (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.TurnSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads and re-registers both
            // fields but leaves the listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered field changes. Local field 0 is the direction string and 1 is
        // the icon.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the field dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Drawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // localize variables for thread safety
        // viewModel
        cc.makeblock.makeblock.viewmodel.laboratory.TurnSettingViewModel viewModel = mViewModel;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // viewModel.direction3
        androidx.databinding.ObservableField<java.lang.String> viewModelDirection3 = null;
        // viewModel.directionIcon3
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDirectionIcon3 = null;
        // viewModel.direction3.get()
        java.lang.String viewModelDirection3Get = null;
        // viewModel.directionIcon3.get()
        android.graphics.drawable.Drawable viewModelDirectionIcon3Get = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 combined, so view-model reads are skipped unless there is
        // a full refresh, a new view model or a field change.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, a direction change sets 0x1: 0x1 & 0x19 is nonzero but 0x1 & 0x1a is
            // zero, so only the title is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.direction3
                    viewModelDirection3 = viewModel.getDirection();
                }
                // Watches the current field, or drops the old registration when the view model or
                // its field is null, so a later set on the field reaches onFieldChange.
                updateRegistration(0, viewModelDirection3);


                // If there is no field, the title stays null and null is pushed to the item.
                if (viewModelDirection3 != null) {
                    // read viewModel.direction3.get()
                    viewModelDirection3Get = viewModelDirection3.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.directionIcon3
                    viewModelDirectionIcon3 = viewModel.getDirectionIcon();
                }
                // Same registration step for the icon, using local field 1.
                updateRegistration(1, viewModelDirectionIcon3);


                if (viewModelDirectionIcon3 != null) {
                    // read viewModel.directionIcon3.get()
                    viewModelDirectionIcon3Get = viewModelDirectionIcon3.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 is 0x10 and 0x4 combined: the listener is reapplied on full refresh or after
            // setClickListener.
            this.mboundView1.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setIcon(viewModelDirectionIcon3Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setTitle(viewModelDirection3Get);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The fixed label is looked up from resources and set only on a full refresh.
            this.mboundView1.setText(getRoot().getResources().getString(R.string.laboratory_setting_direction));
        }
        // Runs the included binding now, so the values just set show up in this pass.
        executeBindingsOn(mboundView1);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included item gets the same owner, so its observers share this lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.direction3
        flag 1 (0x2L): viewModel.directionIcon3
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
