/*
 * Binds a widget edit popup to a SceneItemViewModel: a title, four level markers and four action
 * rows for edit, remove, move and add, each row with a visibility and a click listener. The model
 * is observed field 0. setViewModel sets bit 0x1, onChangeViewModel maps the model's property ids
 * to bits 0x2 to 0x40, and invalidateAll sets 0x80. executeBindings snapshots and clears the
 * flags, recomputes only the groups whose mask intersects them, then applies each group under the
 * same mask, so one property change rewrites only the views that depend on it. Four reusable
 * listener objects are kept on the binding and re-pointed at the current model.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.SceneItemViewModel;

public class PopupWidgetEditBindingImpl extends PopupWidgetEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no binding expression, so they are found by id into slots
        // 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 10);
        sViewsWithIds.put(R.id.img_rename, 11);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mClickListenerImpl;
    private OnClickListenerImpl1 mClickListenerImpl1;
    private OnClickListenerImpl2 mClickListenerImpl2;
    private OnClickListenerImpl3 mClickListenerImpl3;

    public PopupWidgetEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 9 are the views with expressions, and 10 and 11 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupWidgetEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the view model at index 0; the casts must line up with the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (PercentRelativeLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (PercentRelativeLayout) bindings[5]
            , (PercentRelativeLayout) bindings[3]
            , (PercentRelativeLayout) bindings[1]
            , (AutoResizeTextView) bindings[2]
            );
        // Only the views found by binding tag have their tags cleared; the two id-only views in
        // slots 10 and 11 had none.
        this.imgLevel2.setTag(null);
        this.imgLevel3.setTag(null);
        this.imgLevel1.setTag(null);
        this.imgLevel0.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutRemove.setTag(null);
        this.layoutMove.setTag(null);
        this.layoutAdd.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // First pass with no model: all listeners and the title are null, the four action rows are
        // GONE, and because the level defaults to 0 only imgLevel0 is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask used by executeBindings (0x81, 0x83, 0x85, 0x89, 0x91,
                // 0xa1, 0xc1), so it forces every group to be recomputed.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 is recognised; any other id leaves the binding unchanged and returns
        // false.
        if (89 == variableId) {
            setViewModel((SceneItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SceneItemViewModel ViewModel) {
        // Moves the property-change observer from the previous model to the new one before storing
        // it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SceneItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SceneItemViewModel ViewModel, int fieldId) {
        // Field id 0 (any property) joins the model bit 0x1, and properties 51, 94, 61, 63, 14 and
        // 2 map to 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40. Example: property 61 sets 0x8, which only
        // the move mask 0x89 contains, so only layoutMove's visibility is rewritten. Unknown ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        SceneItemViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        OnClickListenerImpl viewModelOnEditClick = null;
        OnClickListenerImpl1 viewModelOnMoveClick = null;
        OnClickListenerImpl2 viewModelOnRemoveClick = null;
        OnClickListenerImpl3 viewModelOnAddClick = null;
        int viewModelLevel2Visibility = 0;
        int viewModelLevel3Visibility = 0;
        int viewModelLevel1Visibility = 0;
        int viewModelLevel0Visibility = 0;
        int viewModelEditVisibility = 0;
        int viewModelRemoveVisibility = 0;
        int viewModelMoveVisibility = 0;
        int viewModelAddVisibility = 0;

        // 0xff covers every input bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners depend only on the model itself (0x1) or a full refresh. With a null model
            // all four locals stay null and the rows lose their click handlers.
            if (((dirtyFlags & 0x81L) != 0) && (viewModel != null)) {
                // Each listener is created once and reused, so later passes re-point the same
                // object at the model instead of allocating.
                if(mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                viewModelOnEditClick = mClickListenerImpl.setValue(viewModel);
                if(mClickListenerImpl1 == null) {
                    mClickListenerImpl1 = new OnClickListenerImpl1();
                }
                viewModelOnMoveClick = mClickListenerImpl1.setValue(viewModel);
                if(mClickListenerImpl2 == null) {
                    mClickListenerImpl2 = new OnClickListenerImpl2();
                }
                viewModelOnRemoveClick = mClickListenerImpl2.setValue(viewModel);
                if(mClickListenerImpl3 == null) {
                    mClickListenerImpl3 = new OnClickListenerImpl3();
                }
                viewModelOnAddClick = mClickListenerImpl3.setValue(viewModel);
            }
            // Move row: VISIBLE when isMovable() is true, otherwise GONE; a null model counts as
            // not movable.
            if ((dirtyFlags & 0x89L) != 0) {
                boolean viewModelMoveVisible = false;
                if (viewModel != null) {
                    viewModelMoveVisible = viewModel.isMovable();
                }
            if((dirtyFlags & 0x89L) != 0) {
                if(viewModelMoveVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                viewModelMoveVisibility = viewModelMoveVisible ? View.VISIBLE : View.GONE;
            }
            // Title comes from getWidgetName() when the model or property 94 changed; with a null
            // model the label is given null.
            if (((dirtyFlags & 0x85L) != 0) && (viewModel != null)) {
                viewModelTitle = viewModel.getWidgetName();
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                // A null model is treated as level 0. Example: level 2 makes imgLevel2 VISIBLE and
                // the other three INVISIBLE, and a level outside 0 to 3 makes all four INVISIBLE,
                // so the markers still keep their space.
                int nestingLevel = (viewModel != null) ? viewModel.getLevel() : 0;
                // each level marker is only shown for its own nesting level
                boolean viewModelNestingLevel2 = nestingLevel == 2;
                boolean viewModelNestingLevel0 = nestingLevel == 0;
                boolean viewModelNestingLevel3 = nestingLevel == 3;
                boolean viewModelNestingLevel1 = nestingLevel == 1;
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelNestingLevel2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelNestingLevel0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelNestingLevel3) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelNestingLevel1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                    viewModelLevel2Visibility = viewModelNestingLevel2 ? View.VISIBLE : View.INVISIBLE;
                    viewModelLevel0Visibility = viewModelNestingLevel0 ? View.VISIBLE : View.INVISIBLE;
                    viewModelLevel3Visibility = viewModelNestingLevel3 ? View.VISIBLE : View.INVISIBLE;
                    viewModelLevel1Visibility = viewModelNestingLevel1 ? View.VISIBLE : View.INVISIBLE;
            }
            // Add row follows isVisible() under mask 0x83, meaning a new model or property 51, and
            // is GONE when false or when the model is null.
            if ((dirtyFlags & 0x83L) != 0) {
                boolean viewModelAddVisible = false;
                if (viewModel != null) {
                    viewModelAddVisible = viewModel.isVisible();
                }
            if((dirtyFlags & 0x83L) != 0) {
                if(viewModelAddVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                viewModelAddVisibility = viewModelAddVisible ? View.VISIBLE : View.GONE;
            }
            // Edit row follows isEditable() under mask 0x91, meaning a new model or property 63.
            if ((dirtyFlags & 0x91L) != 0) {
                boolean viewModelEditVisible = false;
                if (viewModel != null) {
                    viewModelEditVisible = viewModel.isEditable();
                }
            if((dirtyFlags & 0x91L) != 0) {
                if(viewModelEditVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                viewModelEditVisibility = viewModelEditVisible ? View.VISIBLE : View.GONE;
            }
            // Remove row follows isDeletable() under mask 0xa1, meaning a new model or property
            // 14.
            if ((dirtyFlags & 0xa1L) != 0) {
                boolean viewModelRemoveVisible = false;
                if (viewModel != null) {
                    viewModelRemoveVisible = viewModel.isDeletable();
                }
            if((dirtyFlags & 0xa1L) != 0) {
                if(viewModelRemoveVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                viewModelRemoveVisibility = viewModelRemoveVisible ? View.VISIBLE : View.GONE;
            }
        }

        // Each apply step repeats its compute mask, so a view is written only when its value was
        // recomputed in this pass; without that check, the default 0 or null locals would
        // overwrite views whose inputs did not change.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.imgLevel2.setVisibility(viewModelLevel2Visibility);

            this.imgLevel3.setVisibility(viewModelLevel3Visibility);

            this.imgLevel1.setVisibility(viewModelLevel1Visibility);

            this.imgLevel0.setVisibility(viewModelLevel0Visibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Edit calls onPrimaryAction, remove onSecondaryAction, move onQuaternaryAction and
            // add onTertiaryAction.
            this.layoutEdit.setOnClickListener(viewModelOnEditClick);

            this.layoutRemove.setOnClickListener(viewModelOnRemoveClick);

            this.layoutMove.setOnClickListener(viewModelOnMoveClick);

            this.layoutAdd.setOnClickListener(viewModelOnAddClick);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.layoutEdit.setVisibility(viewModelEditVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.layoutRemove.setVisibility(viewModelRemoveVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.layoutMove.setVisibility(viewModelMoveVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.layoutAdd.setVisibility(viewModelAddVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the model to call on click. setValue returns null for a null model, so the view is
         * given no listener rather than one with nothing to call.
         */
        private SceneItemViewModel viewModel;
        public OnClickListenerImpl setValue(SceneItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.onPrimaryAction(arg0);
        }
    }
    /**
     * Same pattern as the edit listener; this one is attached to the move row.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SceneItemViewModel viewModel;
        public OnClickListenerImpl1 setValue(SceneItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.onQuaternaryAction(arg0);
        }
    }
    /**
     * Attached to the remove row.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SceneItemViewModel viewModel;
        public OnClickListenerImpl2 setValue(SceneItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.onSecondaryAction(arg0);
        }
    }
    /**
     * Attached to the add row.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private SceneItemViewModel viewModel;
        public OnClickListenerImpl3 setValue(SceneItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.onTertiaryAction(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
