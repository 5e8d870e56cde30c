/*
 * Connects a DiyControlViewModel to the DIY control screen. Its statusFlag drives the toolbar
 * style, projectTitle the toolbar title and modeIcon the add button image, while taps on the add
 * button and on panel cells are routed back to the model. One dirty-flag word tracks what to
 * refresh: bits 1, 2 and 4 mark changes in the three observables (local slots 0, 1 and 2), bit 8
 * marks a new view model, and bit 16 marks a full rebind that also installs the listeners.
 * setViewModel and onFieldChange set bits and lead to a rebind, and executeBindings reads and
 * clears the word, re-registers the observables it touches and pushes values to the views.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.PercentLinearLayout;

import com.cyvizo.common.view.LaboratoryPanelLayout;
import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;
import com.cyvizo.next.BindingVariableIds;
import com.cyvizo.next.generated.callback.OnClickListener;
import com.cyvizo.next.generated.callback.PanelEventForwarder;
import com.cyvizo.next.ui.diycontrol.DiyControlViewModel;

import common.binding.adapter.BindingAdapters;

public class DiyControlActivityBindingImpl extends DiyControlActivityBinding implements
        OnClickListener.ClickHandler,
        PanelEventForwarder.PanelEventSink {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Begins with all bits set. The constructor's invalidateAll replaces it with 16, so the first
     * pass installs the listeners and reads every observable.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final PercentLinearLayout rootLayout;

    @NonNull
    private final NewToolBarLayout toolBar;

    /**
     * Wraps this binding, as ClickHandler, with id 1. It is attached to the add button whenever
     * bit 16 is processed.
     */
    @Nullable
    private final View.OnClickListener addClickListener;

    /**
     * Wraps this binding, as PanelEventSink, with id 2. It is attached to the panel layout
     * whenever bit 16 is processed.
     */
    @Nullable
    private final LaboratoryPanelLayout.OnCellClickListener cellClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.delete_icon, 5);
    }

    public DiyControlActivityBindingImpl(@Nullable
            DataBindingComponent bindingComponent, @NonNull View root) {
        // 通过绑定布局, 实例化使用的视图
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiyControlActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // localFieldCount 3 gives one observable slot each to statusFlag, projectTitle and
        // modeIcon. Slots 4 and 5 are keyed through sViewsWithIds, while mapBindings also fills
        // the root at 0 and slots 1 to 3.
        super(bindingComponent, root, 3,
                (FrameLayout) bindings[4],
                (ImageView) bindings[5],
                (LaboratoryPanelLayout) bindings[3],
                (ImageView) bindings[2]);
        this.rootLayout = (PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar = (NewToolBarLayout) bindings[1];
        this.toolBar.setTag(null);
        this.panelLayout.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root); // 设置view树
        // Both final listeners are assigned before invalidateAll requests the first bind, which
        // installs them under bit 16.
        this.addClickListener = new OnClickListener(this, 1);
        this.cellClickListener = new PanelEventForwarder(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DiyControlViewModel vm) {
        // The field is written before the flag so that the next executeBindings reads the new
        // model. Bit 8 is in all three masks (25, 26 and 28), so every observable is re-read and
        // re-registered; bit 16 stays clear, so the listeners are not reinstalled.
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8L;
        }
        // Notifies observers of this binding's viewModel property, then requests the rebind that
        // applies the new model.
        this.notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    /**
     * 执行绑定数据
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults apply when the model or one of its observables is null: toolbar style 0,
        // icon 0 and a null title.
        int toolBarStyle = 0;
        int addIcon = 0;
        String projectTitle = null;
        DiyControlViewModel viewModel = this.viewModel;
        // 31 covers bits 1 through 16, and each inner mask combines one observable bit with 8 and
        // 16. Example: a statusFlag change sets bit 1, so 1 & 25 is nonzero while 1 & 26 and 1 &
        // 28 are zero, and only the toolbar style is recomputed.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                ObservableInt statusFlag;
                if (viewModel != null) {
                    statusFlag = viewModel.statusFlag;
                } else {
                    statusFlag = null;
                }
                // Registering in slot 0 ties later statusFlag changes to case 0 of onFieldChange.
                // A new model re-registers the slot with its own field.
                this.updateRegistration(0, statusFlag); // Observable 变量监听
                if (statusFlag != null) {
                    toolBarStyle = statusFlag.get();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<String> projectTitleField;
                if (viewModel != null) {
                    projectTitleField = viewModel.projectTitle;
                } else {
                    projectTitleField = null;
                }
                this.updateRegistration(1, projectTitleField);
                if (projectTitleField != null) {
                    projectTitle = projectTitleField.get();
                }
            }
            if ((dirtyFlags & 28L) != 0L) {
                ObservableInt modeIcon = null;
                if (viewModel != null) {
                    modeIcon = viewModel.modeIcon;
                }
                this.updateRegistration(2, modeIcon);
                if (modeIcon != null) {
                    addIcon = modeIcon.get();
                }
            }
        }
        // View updates run after all values are read and use the same masks as the reads, so each
        // view is touched only when its source was marked.
        if ((dirtyFlags & 25L) != 0L) {
            BindingAdapters.setToolBarStyle(this.toolBar, toolBarStyle);
        }
        if ((dirtyFlags & 26L) != 0L) {
            this.toolBar.setTitle(projectTitle);
        }
        // Only invalidateAll sets bit 16, so the listeners are attached on the first pass and
        // again after any later invalidateAll.
        if ((dirtyFlags & 16L) != 0L) {
            this.panelLayout.setOnCellClickListener(this.cellClickListener); // 设置事件 (OnCellClickListener)
            this.addButton.setOnClickListener(this.addClickListener); // 设置事件 (OnClickListener)
        }
        if ((dirtyFlags & 28L) != 0L) {
            BindingAdapters.setImageResource(this.addButton, addIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word with bit 16 rather than ORing it in. Every mask in executeBindings
            // includes 16, so all views and both listeners are refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Handles slot 0, where executeBindings registers statusFlag. It sets bit 1 only for the
     * catch-all field id, and returning true tells the data binding library that a rebind is
     * needed.
     */
    private boolean onChangeViewModelColor(ObservableInt cacheColor, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, where projectTitle is registered, by marking bit 2 for the catch-all field
     * id.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> projectTitle, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, where modeIcon is registered, by marking bit 4 for the catch-all field id.
     */
    private boolean onChangeViewModelPanelCount(ObservableInt panelCount, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Observable 变量回调
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateRegistration. Any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPanelCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel id. Any other id returns false and has no side effects.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((DiyControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        DiyControlViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.toggleMode();
        }
    }

    @Override
    public final void onPanelEvent(int callbackId, View callbackArg_0, boolean callbackArg_1, int callbackArg_2, int callbackArg_3) {
        DiyControlViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onPanelSettingTap(callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
