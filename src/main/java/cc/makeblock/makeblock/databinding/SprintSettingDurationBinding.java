/*
 * Binds the sprint setting screen, where two included setting items show speed (title and icon
 * from the SprintSettingViewModel) and duration (title from the view model, with a fixed icon and
 * label). Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind, and
 * executeBindings later takes a snapshot of the bits and writes only the affected values into the
 * two included bindings. Three view model fields are watched in updateRegistration slots 0 to 2,
 * so a set() on any of them schedules a new pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both included bindings so they stay in step with this one.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SprintSettingDurationBinding extends cc.makeblock.makeblock.databinding.ActivitySprintSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to six slots: the speed item is included inside slot 1 (the frame container) and
        // bound into slot 3, and the duration item sits inside slot 2 and is bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_laboratory_setting_item"},
            new int[] {3},
            new int[] {cc.makeblock.makeblock.R.layout.layout_laboratory_setting_item});
        sIncludes.setIncludes(2, 
            new String[] {"layout_laboratory_setting_item"},
            new int[] {4},
            new int[] {cc.makeblock.makeblock.R.layout.layout_laboratory_setting_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tool bar is found by id at slot 5; slot 0 holds the root adapter layout.
        sViewsWithIds.put(cc.makeblock.makeblock.R.id.tool_bar, 5);
    }
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout adapterLayout;
    /**
     * Included binding that shows the speed value; its click listener comes from mClickListener.
     */
    @Nullable
    private final cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding speedItem;
    /**
     * Included binding that shows the duration value; its click listener comes from mBackListener.
     */
    @Nullable
    private final cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding durationItem;
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to the single invalidate-all
     * bit 0x40.
     */
    private long mDirtyFlags = -1L;
    
    public SprintSettingDurationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SprintSettingDurationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches observable slots 0 (speed text), 1 (speed icon) and 2
        // (duration text) used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[5]
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.adapterLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.adapterLayout.setTag(null);
        this.durationItem = (cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding) bindings[4];
        // Registers each included binding as contained by this one, so its pending work is carried
        // out during this binding's passes.
        setContainedBinding(this.durationItem);
        this.frameContainer.setTag(null);
        this.speedItem = (cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding) bindings[3];
        setContainedBinding(this.speedItem);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but each mask in executeBindings includes it, so a full pass
                // recomputes every value; both included bindings are invalidated too.
                mDirtyFlags = 0x40L;
        }
        speedItem.invalidateAll();
        durationItem.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding can hold pending work even when this binding's own flags are
        // clear.
        if (speedItem.hasPendingBindings()) {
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
        // Routes variable ids 19, 80 and 89 to the back listener, click listener and view model
        // setters; any other id returns false.
        if (19 == variableId) {
            setBackListener((android.view.View.OnClickListener) variable);
        }
        else if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.SprintSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable android.view.View.OnClickListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Bit 0x8 is only part of mask 0x48, so a new back listener just re-sets the duration
            // item's click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 is only part of mask 0x50, so only the speed item's click listener is
            // refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.SprintSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model sets 0x20, which lies in masks 0x61, 0x62 and 0x64, so the
            // speed title, speed icon and duration title are all re-read, while both listener
            // steps are skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner so they follow the same lifecycle as this
        // screen.
        speedItem.setLifecycleOwner(lifecycleOwner);
        durationItem.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 speed text, 1 speed icon,
        // 2 duration text.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDurationIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedText(androidx.databinding.ObservableField<java.lang.String> SpeedText, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new speed text sets bit 0x1 and
        // returning true asks for a rebind; other field ids are ignored.
        if (fieldId == cc.makeblock.makeblock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DurationIcon, int fieldId) {
        // A new speed icon marks bit 0x2, which is handled by the 0x62 steps.
        if (fieldId == cc.makeblock.makeblock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationText(androidx.databinding.ObservableField<java.lang.String> DurationText, int fieldId) {
        // A new duration text marks bit 0x4, which is handled by the 0x64 steps.
        if (fieldId == cc.makeblock.makeblock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets bits again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backListener = this.mBackListener;
        java.lang.String speedTitle = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        android.graphics.drawable.Drawable speedIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSpeedIcon3 = null;
        java.lang.String durationTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeed3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration2 = null;
        cc.makeblock.makeblock.viewmodel.laboratory.SprintSettingViewModel viewModel = this.mViewModel;
        java.lang.String viewModelDuration2Get = null;
        java.lang.String viewModelSpeed3Get = null;
        android.graphics.drawable.Drawable viewModelSpeedIcon3Get = null;

        // 0x67 is invalidate-all, view model or any of the three observable bits, the only cases
        // in which the view model fields have to be read.
        if ((dirtyFlags & 0x67L) != 0) {
                // 0x61 is invalidate-all, view model or speed text; for example, a speed text
                // change alone (0x1) reaches here but skips the icon and duration blocks.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            viewModelSpeed3 = viewModel.getSpeed();
                        }
                        // Moves the slot 0 listener onto the current speed field, or removes it
                        // when the view model or field is null, so an old view model no longer
                        // triggers rebinds.
                        updateRegistration(0, viewModelSpeed3);

                        // A null view model or field leaves the title null, and that null is still
                        // written to the speed item.
                        if (viewModelSpeed3 != null) {
                            viewModelSpeed3Get = viewModelSpeed3.get();
                        }
            speedTitle = viewModelSpeed3Get;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            viewModelSpeedIcon3 = viewModel.getSpeedIcon();
                        }
                        updateRegistration(1, viewModelSpeedIcon3);

                        if (viewModelSpeedIcon3 != null) {
                            viewModelSpeedIcon3Get = viewModelSpeedIcon3.get();
                        }
            speedIcon = viewModelSpeedIcon3Get;
                }
                // 0x64 is invalidate-all, view model or duration text.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            viewModelDuration2 = viewModel.getDuration();
                        }
                        updateRegistration(2, viewModelDuration2);

                        if (viewModelDuration2 != null) {
                            viewModelDuration2Get = viewModelDuration2.get();
                        }
            durationTitle = viewModelDuration2Get;
                }
        }
        // 0x50 is click listener or invalidate-all; the listener was read from the field at the
        // top of the pass.
        if ((dirtyFlags & 0x50L) != 0) {
            this.speedItem.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.speedItem.setIcon(speedIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.speedItem.setTitle(speedTitle);
        }
        // These values come only from resources, so they are written on a full invalidation and
        // never on a partial pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.speedItem.setText(getRoot().getResources().getString(cc.makeblock.makeblock.R.string.laboratory_setting_speed));
            this.durationItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), cc.makeblock.makeblock.R.drawable.icon_time));
            this.durationItem.setText(getRoot().getResources().getString(cc.makeblock.makeblock.R.string.laboratory_setting_duration));
        }
        // 0x48 is back listener or invalidate-all.
        if ((dirtyFlags & 0x48L) != 0) {
            this.durationItem.setClickListener(backListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.durationItem.setTitle(durationTitle);
        }
        // Runs both included bindings' passes now, so the values set above reach their views in
        // this same pass.
        executeBindingsOn(speedItem);
        executeBindingsOn(durationItem);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.speed3
        flag 1 (0x2L): viewModel.speedIcon3
        flag 2 (0x4L): viewModel.duration2
        flag 3 (0x8L): backListener
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
