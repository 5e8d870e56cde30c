/*
 * Binds the rotation settings screen, where two included setting rows (direction and duration)
 * take their icon, title, text and click listener from this binding's variables. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, re-reads from the view model only the values whose bits are set, pushes
 * them into the included row bindings and then runs those rows. The view model's three
 * ObservableFields are registered in local slots 0 to 2, so changes to them come back through
 * onFieldChange.
 */
package cc.makeblock.makeblock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.RotationSettingViewModel;

public class ActivityRotationSettingBindingImpl extends ActivityRotationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all. The include found inside slot 1 (contentLayout) is
        // stored at slot 3 and the one inside slot 2 (durationContainer) at slot 4, and both use
        // layout_laboratory_setting_item.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_laboratory_setting_item"},
            new int[] {3},
            new int[] {cc.makeblock.makeblock.R.layout.layout_laboratory_setting_item});
        sIncludes.setIncludes(2, 
            new String[] {"layout_laboratory_setting_item"},
            new int[] {4},
            new int[] {cc.makeblock.makeblock.R.layout.layout_laboratory_setting_item});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its view id and stored in slot 5.
        sViewsWithIds.put(R.id.tool_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.FrameLayout durationContainer;
    @Nullable
    private final cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding directionItem;
    @Nullable
    private final cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding durationItem;

    public ActivityRotationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six slots: 0 root scroll view, 1
        // contentLayout, 2 durationContainer, 3 and 4 the row bindings, 5 the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRotationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observable slots 0, 1 and 2 that executeBindings
        // passes to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[5]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.directionItem = (cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding) bindings[3];
        // Makes the row a child of this binding, so rebind requests from the row are routed
        // through this binding.
        setContainedBinding(this.directionItem);
        this.durationContainer = (android.widget.FrameLayout) bindings[2];
        this.durationContainer.setTag(null);
        this.durationItem = (cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding) bindings[4];
        setContainedBinding(this.durationItem);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x40 bit is set, and every mask in executeBindings contains 0x40, so a
                // full invalidation rebinds every value.
                mDirtyFlags = 0x40L;
        }
        // The rows are invalidated as well, so a full rebind also refreshes their own bindings.
        directionItem.invalidateAll();
        durationItem.invalidateAll();
        // Only schedules a binding pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either row also counts, because executeBindings ends by running both
        // rows.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (directionItem.hasPendingBindings()) {
            return true;
        }
        if (durationItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves every variable unchanged and returns false.
        if (19 == variableId) {
            setDurationClickListener((View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setDirectionClickListener((View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.RotationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirectionClickListener(@Nullable View.OnClickListener DirectionClickListener) {
        this.directionClickListener = DirectionClickListener;
        synchronized(this) {
            // 0x10 appears only in the 0x50 mask, so the next pass re-sets just the direction
            // row's listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDurationClickListener(@Nullable View.OnClickListener DurationClickListener) {
        this.durationClickListener = DurationClickListener;
        synchronized(this) {
            // 0x8 reaches only the 0x48 mask, so the next pass re-sets just the duration row's
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.RotationSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in 0x61, 0x62 and 0x64. A new view model therefore re-reads all three fields
            // and moves their registrations, while the listeners and the fixed texts are left
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both rows so that they bind against the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        directionItem.setLifecycleOwner(lifecycleOwner);
        durationItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the icon, 1 for the
        // direction text and 2 for the duration text. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onDirectionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDurationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDirectionIcon2, int fieldId) {
        // ObservableField reports a new value with field id 0. Bit 0x1 then makes the next pass
        // re-read only the icon, unless other bits are set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty, so it requests a rebind.
            return true;
        }
        return false;
    }
    private boolean onDirectionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDirection2, int fieldId) {
        // Same pattern as onIconChanged, with bit 0x2 driving the direction row's title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        // Bit 0x4 drives the duration row's title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes the data binding for the current Variable values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while this pass
            // runs sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener durationClickListener = this.durationClickListener;
        View.OnClickListener directionClickListener = this.directionClickListener;
        RotationSettingViewModel viewModel = this.viewModel;
        ObservableField<Drawable> viewModelDirectionIcon = null;
        Drawable viewModelDirectionIconGet = null;
        ObservableField<String> viewModelDirectionDesc = null;
        String viewModelDirectionDescGet = null;
        ObservableField<String> viewModelDurationDesc = null;
        String viewModelDurationDescGet = null;

        // 0x67 is the union of the three field masks below. When only the listener bits 0x8 or
        // 0x10 are set, the view model is not touched.
        if ((dirtyFlags & 0x67L) != 0) {
            // 0x61 combines a full rebind (0x40), a new view model (0x20) and an icon change
            // (0x1). For example, after setViewModel only 0x20 is set, 0x20 & 0x61 is non-zero,
            // and so the icon is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelDirectionIcon = viewModel.getDirectionIcon();
                    }
                    // Called even with null, so clearing the view model also detaches the field
                    // registered earlier in slot 0.
                    updateRegistration(0, viewModelDirectionIcon);
                    if (viewModelDirectionIcon != null) {
                        viewModelDirectionIconGet = viewModelDirectionIcon.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelDirectionDesc = viewModel.getDirection();
                    }
                    updateRegistration(1, viewModelDirectionDesc);
                    if (viewModelDirectionDesc != null) {
                        viewModelDirectionDescGet = viewModelDirectionDesc.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelDurationDesc = viewModel.getDuration();
                    }
                    updateRegistration(2, viewModelDurationDesc);
                    if (viewModelDurationDesc != null) {
                        viewModelDurationDescGet = viewModelDurationDesc.get();
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.directionItem.setClickListener(directionClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With no view model or no icon field, a null icon is pushed into the row.
            this.directionItem.setIcon(viewModelDirectionIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.directionItem.setTitle(viewModelDirectionDescGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full rebind (0x40) sets these resource strings and the duration icon, because
            // no other bit in this binding changes them.
            this.directionItem.setText(getRoot().getResources().getString(R.string.laboratory_setting_direction));
            this.durationItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_time));
            this.durationItem.setText(getRoot().getResources().getString(R.string.laboratory_setting_duration));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.durationItem.setClickListener(durationClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.durationItem.setTitle(viewModelDurationDescGet);
        }
        // The rows run their own pending bindings after they receive the new values, so the values
        // show in this same pass.
        executeBindingsOn(directionItem);
        executeBindingsOn(durationItem);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.directionIcon
        flag 1 (0x2L): viewModel.directionDesc
        flag 2 (0x4L): viewModel.durationDesc
        flag 3 (0x8L): durationClickListener
        flag 4 (0x10L): directionClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
