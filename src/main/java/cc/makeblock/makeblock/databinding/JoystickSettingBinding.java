/*
 * Binds the joystick setting screen, in which one included setting-item layout shows a speed title
 * and icon taken from a JoystickSettingViewModel plus a click handler and a fixed label. The
 * setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes a snapshot of those bits and pushes only the affected values into
 * the included binding. The view model's speed-icon and speed fields are watched through
 * updateRegistration slots 0 and 1, so a set() on either marks its bit and schedules a new pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included binding so
 * both stay in step.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class JoystickSettingBinding extends cc.makeblock.makeblock.databinding.ActivityJoystickSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the included setting item is a child of slot 1 (the
        // frame layout) and its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_laboratory_setting_item"},
            new int[] {2},
            new int[] {cc.makeblock.makeblock.R.layout.layout_laboratory_setting_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tool bar is found by id and put in slot 3; slot 0 is the scroll view root.
        sViewsWithIds.put(cc.makeblock.makeblock.R.id.tool_bar, 3);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * The binding of the included setting item; every displayed value on this screen is written
     * into it rather than into views directly.
     */
    @Nullable
    private final cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding settingItemBinding;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with the single
     * invalidate-all bit 0x10.
     */
    private long mDirtyFlags = -1L;
    
    public JoystickSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JoystickSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observable slots registered in executeBindings: 0
        // for the speed icon and 1 for the speed text.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.settingItemBinding = (cc.makeblock.makeblock.databinding.LayoutLaboratorySettingItemBinding) bindings[2];
        // Registers the included binding as contained by this one, so its pending work is carried
        // out by this binding's passes.
        setContainedBinding(this.settingItemBinding);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, but every mask in executeBindings includes
                // 0x10, so each value is recomputed; the included binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        settingItemBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can also sit only in the included binding, for example after it was
        // invalidated on its own.
        if (settingItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter; any other id returns false so the
        // caller knows this binding has no such variable.
        if (80 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.laboratory.JoystickSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 only affects the click listener step, since only masks 0x14 and the full
            // 0x10 path touch it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.JoystickSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model sets 0x8, and 0x8 falls inside masks 0x1b, 0x19 and 0x1a,
            // so both the icon and the title are re-read, while the click handler mask 0x14 is
            // left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that it follows the same lifecycle as this
        // one.
        settingItemBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so slot 0 is the speed
        // icon field and slot 1 is the speed text field.
        switch (localFieldId) {
            case 0 :
                return onChangeIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeSpeedTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new icon value sets bit 0x1, and
        // returning true asks the library for a rebind.
        if (fieldId == cc.makeblock.makeblock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedTitle(androidx.databinding.ObservableField<java.lang.String> SpeedTitle, int fieldId) {
        if (fieldId == cc.makeblock.makeblock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock; anything that arrives during the pass sets
        // bits again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String speedTitle = null;
        android.graphics.drawable.Drawable speedIcon = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeed2 = null;
        cc.makeblock.makeblock.viewmodel.laboratory.JoystickSettingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSpeedIcon2 = null;
        android.graphics.drawable.Drawable viewModelSpeedIcon2Get = null;
        java.lang.String viewModelSpeed2Get = null;

        // 0x1b covers invalidate-all, view model, speed text and speed icon, the only bits for
        // which the view model fields must be read.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            viewModelSpeedIcon2 = viewModel.getSpeedIcon();
                        }
                        // Moves the slot 0 listener onto the current icon field, or removes it
                        // when the view model or field is null, so a replaced view model stops
                        // triggering rebinds.
                        updateRegistration(0, viewModelSpeedIcon2);

                        // A null view model or field leaves the icon null, which is then passed on
                        // to the setting item.
                        if (viewModelSpeedIcon2 != null) {
                            viewModelSpeedIcon2Get = viewModelSpeedIcon2.get();
                        }
            speedIcon = viewModelSpeedIcon2Get;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            viewModelSpeed2 = viewModel.getSpeed();
                        }
                        updateRegistration(1, viewModelSpeed2);

                        if (viewModelSpeed2 != null) {
                            viewModelSpeed2Get = viewModelSpeed2.get();
                        }
            speedTitle = viewModelSpeed2Get;
                }
        }
        // 0x14 is click handler or invalidate-all; the handler is read from the field at the start
        // of the pass.
        if ((dirtyFlags & 0x14L) != 0) {
            this.settingItemBinding.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.settingItemBinding.setIcon(speedIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.settingItemBinding.setTitle(speedTitle);
        }
        // The label comes from a string resource and only changes on full invalidation, so it is
        // written only when 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {
            this.settingItemBinding.setText(getRoot().getResources().getString(cc.makeblock.makeblock.R.string.laboratory_setting_speed));
        }
        // Runs the included binding's own pass now, so the values set above reach its views in the
        // same frame.
        executeBindingsOn(settingItemBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.speedIcon2
        flag 1 (0x2L): viewModel.speed2
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
