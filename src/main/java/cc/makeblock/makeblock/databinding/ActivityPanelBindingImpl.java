/*
 * Keeps the panel screen's views in step with a PanelViewModel and sends the screen's clicks and
 * tab checks back to it. Observable changes arrive through onFieldChange, which turns each
 * property id into bits of mDirtyFlags. requestRebind later runs executeBindings, which snapshots
 * and clears those bits, reads from the view model only the values whose bits are set, and writes
 * them to the matching views. An included code-panel binding is carried along: invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to it. Click and check stubs
 * call handleClick and handleChecked with a fixed source id, and those read the current view model
 * when the event fires.
 */
package cc.makeblock.makeblock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import common.binding.adapter.BindingAdapters;
import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.customview.PercentLinearLayout;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.bean.BoardGroupBean;
import cc.makeblock.makeblock.customview.CheckableAutoResizeTextView;
import cc.makeblock.makeblock.customview.RadioLinearLayoutItem;
import cc.makeblock.makeblock.customview.SwitchTabRadioLinearLayout;
import cc.makeblock.makeblock.customview.WidgetContainerButtonView;
import cc.makeblock.makeblock.customview.WidgetContainerViewGroup;
import cc.makeblock.makeblock.customview.cell.CellLayout;
import cc.makeblock.makeblock.generated.callback.OnClickListener;
import cc.makeblock.makeblock.generated.callback.RadioCheckedListener;
import cc.makeblock.makeblock.viewmodel.PanelViewModel;

import com.cyvizo.common.bean.WidgetData;

import java.util.List;

/**
 * Implements both stub handler interfaces so the OnClickListener and RadioCheckedListener stubs
 * built in the constructor can call back into this instance with their source id.
 */
public class ActivityPanelBindingImpl extends ActivityPanelBinding implements OnClickListener.ClickHandler, RadioCheckedListener.RadioCheckedHandler {

    /**
     * Describes the one include among the 22 binding slots: the layout_code_panel layout placed
     * inside slot 16, whose binding lands in slot 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 21 for views that have ids but no binding expressions, so
     * mapBindings still collects them for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private OnClickListenerImpl onClickImpl;
    /**
     * onClickImpl through onClickImpl3 are created on first need in executeBindings and then
     * reused; each rebind only changes the model they point at.
     */
    private OnClickListenerImpl1 onClickImpl1;
    private OnClickListenerImpl2 onClickImpl2;
    private OnClickListenerImpl3 onClickImpl3;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * Like mboundView1, each mboundView field holds the view from the binding slot with the same
     * number; these views have no id, so they are reached only through these fields.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final PercentRelativeLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final WidgetContainerViewGroup mboundView14;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final PercentRelativeLayout mboundView17;
    @NonNull
    private final AutoResizeTextView mboundView4;
    @NonNull
    private final PercentRelativeLayout mboundView8;
    @NonNull
    private final PercentRelativeLayout mboundView9;
    // listener stubs
    @Nullable
    private final View.OnClickListener mCallback23;
    /**
     * Each mCallback stub carries a fixed source id that the handlers switch on (mCallback23 is 5,
     * mCallback24 is 3, mCallback20 is 4, mCallback21 is 1, mCallback22 is 2); they are attached
     * only on a full-refresh pass.
     */
    @Nullable
    private final RadioLinearLayoutItem.OnCheckedListener mCallback21;
    @Nullable
    private final RadioLinearLayoutItem.OnCheckedListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback20;
    static {
        // 22 is the total slot count and must agree with the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(16, 
            new String[] {"layout_code_panel"},
            new int[] {18},
            new int[] {R.layout.layout_code_panel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_switch, 19);
        sViewsWithIds.put(R.id.tab_first_text, 20);
        sViewsWithIds.put(R.id.tab_second_text, 21);
    }
    /**
     * mapBindings walks the inflated tree from root and returns an array of 22 views or included
     * bindings indexed by slot, which the private constructor casts into fields.
     */
    public ActivityPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observable local fields: field 0 is the included code-panel
     * binding and field 1 is the view model, matching the two cases in onFieldChange.
     */
    private ActivityPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (WidgetContainerButtonView) bindings[15]
            , (CodePanelLayoutBinding) bindings[18]
            , (PercentFrameLayout) bindings[0]
            , (ImageView) bindings[7]
            , (AutoResizeTextView) bindings[6]
            , (PercentLinearLayout) bindings[5]
            , (CellLayout) bindings[13]
            , (SwitchTabRadioLinearLayout) bindings[19]
            , (RadioLinearLayoutItem) bindings[2]
            , (CheckableAutoResizeTextView) bindings[20]
            , (RadioLinearLayoutItem) bindings[3]
            , (CheckableAutoResizeTextView) bindings[21]
            );
        // Clearing the tag removes the marker string that flagged the view as bound, now that
        // mapBindings has read it.
        this.contain.setTag(null);
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.panelPanBinding);
        this.panelRoot.setTag(null);
        this.editIcon.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (PercentRelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (WidgetContainerViewGroup) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (PercentRelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (AutoResizeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (PercentRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (PercentRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.panelTitle.setTag(null);
        this.titleLayout.setTag(null);
        this.cellLayout.setTag(null);
        this.tabFirst.setTag(null);
        this.tabSecond.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 5);
        mCallback21 = new RadioCheckedListener(this, 1);
        mCallback22 = new RadioCheckedListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 4);
        // Replaces the initial -1 flags with the full-refresh bit and schedules the first
        // executeBindings, which attaches the stubs and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against change callbacks updating it while executeBindings
        // copies and clears it.
        synchronized(this) {
                // 0x10000 is the full-refresh bit: every mask tested in executeBindings includes
                // it, so all views and the one-time listener setup are refreshed; plain assignment
                // is enough because this bit covers whatever was pending.
                mDirtyFlags = 0x10000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        panelPanBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panelPanBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 is accepted, the same id setViewModel announces; any other id
        // returns false so the caller knows this layout has no such variable.
        if (89 == variableId) {
            setViewModel((PanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks it dirty and schedules a rebind; the views change only when
     * executeBindings runs.
     */
    @Override
    public void setViewModel(@Nullable PanelViewModel ViewModel) {
        // Registers the model as observable local field 1, so its property callbacks reach
        // onFieldChange case 1; passing a different model moves the registration to it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every model-driven mask in executeBindings, so a new model refreshes
            // every model-driven view but not the one-time stub setup held under 0x10000.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included binding the same owner for observing LiveData.
        panelPanBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true marks the change as relevant, which makes the base class request a rebind;
     * false leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanelPanBinding((CodePanelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((PanelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanelPanBinding(CodePanelLayoutBinding PanelPanBinding, int fieldId) {
        // fieldId 0 means the whole object changed; for the included binding it sets bit 0x1,
        // which lies outside the 0x1fffe mask, so the pass it triggers reads nothing from the
        // model and ends in executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id of the model to its dirty bit; fieldId 0 marks the whole model with
     * 0x2 so every model-driven view is refreshed, and unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(PanelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // fieldId 15 sets two bits because two outputs read isFirstTabSelected: 0x4 drives
            // tabFirst's checked state and 0x2000 drives contain.setShow.
            synchronized(this) {
                    mDirtyFlags |= 0x2004L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // Each remaining branch sets one bit. Example: fieldId 84 sets 0x40; in
            // executeBindings 0x40 meets 0x1fffe and the option mask 0x10042 but none of the
            // others, so only the option button's visibility is read and applied to mboundView8.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the dirty bits under the lock, then works in two phases: read each
        // model value whose mask meets the snapshot, then write each value to its view under that
        // same mask.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading means a change arriving during this pass sets fresh bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Starts at 0 so the alpha has a value on paths that skip the model; it is applied only
        // under mask 0x10002, where it has been read.
        float viewModelPanelTitleAlpha = 0.0F;
        PanelViewModel viewModel = mViewModel;
        OnClickListenerImpl3 viewModelOnEditClick = null;
        OnClickListenerImpl viewModelOnCellLayoutClick;
        String viewModelHeaderText;
        OnClickListenerImpl1 viewModelOnHeaderIconClick;
        OnClickListenerImpl2 viewModelOnOptionButtonClick;
        int titleLayoutVisibility;
        int optionButtonVisibility;
        int menuButtonVisibility;
        boolean viewModelEditable;
        boolean viewModelSecondTabSelected;
        boolean viewModelContainerShow;
        int editIconVisibility;
        List<List<WidgetData>> viewModelWidgetDataList;
        int codeAreaVisibility;
        boolean viewModelFirstTabSelected;
        int bottomBarVisibility;
        int switchButtonVisibility;
        List<BoardGroupBean> viewModelBoardGroupBeanList;
        Drawable viewModelCellBackground;
        String viewModelPanelTitle;
        boolean viewModelTurnOn;
        // 0x1fffe covers every bit except 0x1, so a snapshot holding only the included-binding bit
        // skips all model reads and every value keeps its empty default.
        if ((dirtyFlags & 0x1fffeL) != 0) {
            // Starts as GONE and becomes VISIBLE only when the editable block below reads true.
            editIconVisibility = View.GONE;
            // Each mask joins the full-refresh bit 0x10000, the whole-model bit 0x2 and the
            // property's own bit, here 0x40 for the option button; a null model reads as hidden.
            long optionButtonFlags = dirtyFlags & 0x10042L;
            if (optionButtonFlags != 0) {
                boolean viewModelOptionButtonVisible;
                if (viewModel != null) {
                    viewModelOptionButtonVisible = viewModel.isOptionButtonVisible();
                } else {
                    viewModelOptionButtonVisible = false;
                }
                if (optionButtonFlags != 0) {
                    // Records in the local snapshot which value was read; mDirtyFlags is already
                    // cleared, so this touches only the current pass, and the masks tested later
                    // lie within 0x1ffff.
                    dirtyFlags |= viewModelOptionButtonVisible ? 0x40000000L : 0x20000000L;
                }
                optionButtonVisibility = viewModelOptionButtonVisible ? View.VISIBLE : View.GONE;
            } else {
                optionButtonVisibility = 0;
            }
            long menuButtonFlags = dirtyFlags & 0x10082L;
            if (menuButtonFlags != 0) {
                boolean viewModelMenuButtonVisible;
                if (viewModel != null) {
                    viewModelMenuButtonVisible = viewModel.isMenuButtonVisible();
                } else {
                    viewModelMenuButtonVisible = false;
                }
                if (menuButtonFlags != 0) {
                    dirtyFlags |= viewModelMenuButtonVisible ? 0x100000L : 0x80000L;
                }
                menuButtonVisibility = viewModelMenuButtonVisible ? View.VISIBLE : View.GONE;
            } else {
                menuButtonVisibility = 0;
            }
            // The widget list is fetched on a refresh, a whole-model change or its own bit 0x1000;
            // the null fallback is never written because the same mask gates the write.
            if ((dirtyFlags & 0x11002L) != 0 && viewModel != null) {
                viewModelWidgetDataList = viewModel.getWidgetDataList();
            } else {
                viewModelWidgetDataList = null;
            }
            // Bit 0x2 alone gates the values with no property bit of their own: header text, title
            // alpha, title-layout visibility and the three listeners built here.
            long viewModelFlags = dirtyFlags & 0x10002L;
            if (viewModelFlags != 0) {
                boolean viewModelTitleLayoutVisible;
                if (viewModel != null) {
                    viewModelTitleLayoutVisible = viewModel.isTitleLayoutVisible();
                    // Builds the holder on first use, then points the same instance at the current
                    // model; with a non-null model setValue returns that instance for attaching.
                    viewModelOnCellLayoutClick = (onClickImpl == null ? (onClickImpl = new OnClickListenerImpl()) : onClickImpl).setValue(viewModel);
                    viewModelHeaderText = viewModel.getHeaderText();
                    viewModelOnHeaderIconClick = (onClickImpl1 == null ? (onClickImpl1 = new OnClickListenerImpl1()) : onClickImpl1).setValue(viewModel);
                    viewModelOnOptionButtonClick = (onClickImpl2 == null ? (onClickImpl2 = new OnClickListenerImpl2()) : onClickImpl2).setValue(viewModel);
                    viewModelPanelTitleAlpha = viewModel.getPanelTitleAlpha();
                } else {
                    viewModelOnCellLayoutClick = null;
                    viewModelHeaderText = null;
                    viewModelOnHeaderIconClick = null;
                    viewModelOnOptionButtonClick = null;
                    viewModelTitleLayoutVisible = false;
                    viewModelPanelTitleAlpha = 0.0F;
                }
                if (viewModelFlags != 0) {
                    dirtyFlags |= viewModelTitleLayoutVisible ? 0x10000000L : 0x8000000L;
                }
                titleLayoutVisibility = viewModelTitleLayoutVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelOnCellLayoutClick = null;
                viewModelHeaderText = null;
                viewModelOnHeaderIconClick = null;
                viewModelOnOptionButtonClick = null;
                titleLayoutVisibility = 0;
                viewModelPanelTitleAlpha = 0.0F;
            }
            long codeAreaFlags = dirtyFlags & 0x14002L;
            if (codeAreaFlags != 0) {
                boolean viewModelCodeAreaVisible;
                if (viewModel != null) {
                    viewModelCodeAreaVisible = viewModel.isCodeAreaVisible();
                } else {
                    viewModelCodeAreaVisible = false;
                }
                if (codeAreaFlags != 0) {
                    dirtyFlags |= viewModelCodeAreaVisible ? 0x40000L : 0x20000L;
                }
                // the code area keeps its space while hidden
                codeAreaVisibility = viewModelCodeAreaVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                codeAreaVisibility = 0;
            }
            // 0x4 is the first tab's own bit, so tabFirst's checked state is re-read on that
            // change without touching other views.
            if ((dirtyFlags & 0x10006L) != 0 && viewModel != null) {
                viewModelFirstTabSelected = viewModel.isFirstTabSelected();
            } else {
                viewModelFirstTabSelected = false;
            }
            long bottomBarFlags = dirtyFlags & 0x18002L;
            if (bottomBarFlags != 0) {
                boolean viewModelBottomBarVisible;
                if (viewModel != null) {
                    viewModelBottomBarVisible = viewModel.isBottomBarVisible();
                } else {
                    viewModelBottomBarVisible = false;
                }
                if (bottomBarFlags != 0) {
                    dirtyFlags |= viewModelBottomBarVisible ? 0x1000000L : 0x800000L;
                }
                bottomBarVisibility = viewModelBottomBarVisible ? View.VISIBLE : View.GONE;
            } else {
                bottomBarVisibility = 0;
            }
            long switchButtonFlags = dirtyFlags & 0x10102L;
            if (switchButtonFlags != 0) {
                boolean viewModelSwitchButtonVisible;
                if (viewModel != null) {
                    viewModelSwitchButtonVisible = viewModel.isSwitchButtonVisible();
                } else {
                    viewModelSwitchButtonVisible = false;
                }
                if (switchButtonFlags != 0) {
                    dirtyFlags |= viewModelSwitchButtonVisible ? 0x400000L : 0x200000L;
                }
                switchButtonVisibility = viewModelSwitchButtonVisible ? View.VISIBLE : View.GONE;
            } else {
                switchButtonVisibility = 0;
            }
            // Board groups and widget data both feed mboundView14, but through separate bits 0x400
            // and 0x1000, so each list is pushed only when its own property changed.
            if ((dirtyFlags & 0x10402L) != 0 && viewModel != null) {
                viewModelBoardGroupBeanList = viewModel.getBoardGroupBeanList();
            } else {
                viewModelBoardGroupBeanList = null;
            }
            if ((dirtyFlags & 0x10202L) != 0 && viewModel != null) {
                viewModelCellBackground = viewModel.getCellBackground();
            } else {
                viewModelCellBackground = null;
            }
            if ((dirtyFlags & 0x10022L) != 0 && viewModel != null) {
                viewModelPanelTitle = viewModel.getPanelTitle();
            } else {
                viewModelPanelTitle = null;
            }
            if ((dirtyFlags & 0x10802L) != 0 && viewModel != null) {
                viewModelTurnOn = viewModel.isTurnOn();
            } else {
                viewModelTurnOn = false;
            }
            // Bit 0x10 gates both the edit icon and the title layout's click setup, since both
            // depend on isEditable.
            long editFlags = dirtyFlags & 0x10012L;
            if (editFlags != 0) {
                if (viewModel != null) {
                    // The edit listener is built even when the model reports not editable; whether
                    // the title layout responds depends on the clickable flag passed along with
                    // it.
                    viewModelOnEditClick = (onClickImpl3 == null ? (onClickImpl3 = new OnClickListenerImpl3()) : onClickImpl3).setValue(viewModel);
                    viewModelEditable = viewModel.isEditable();
                } else {
                    viewModelEditable = false;
                }
                if (editFlags != 0) {
                    dirtyFlags |= viewModelEditable ? 0x4000000L : 0x2000000L;
                }
                if (viewModelEditable) {
                    editIconVisibility = View.VISIBLE;
                }
            } else {
                // Values set in these fallback branches are never written, because each write
                // below is gated by the same mask that failed here.
                viewModelEditable = false;
                editIconVisibility = 0;
            }
            if ((dirtyFlags & 0x1000aL) != 0 && viewModel != null) {
                viewModelSecondTabSelected = viewModel.isSecondTabSelected();
            } else {
                viewModelSecondTabSelected = false;
            }
            // contain's show state reads isFirstTabSelected too, under its own bit 0x2000, which
            // fieldId 15 sets together with 0x4.
            if ((dirtyFlags & 0x12002L) != 0 && viewModel != null) {
                viewModelContainerShow = viewModel.isFirstTabSelected();
            } else {
                viewModelContainerShow = false;
            }
        } else {
            // Reached when only bit 0x1 is set; every value gets an empty default and no
            // model-driven write below runs.
            viewModelOnEditClick = null;
            viewModelBoardGroupBeanList = null;
            viewModelOnCellLayoutClick = null;
            viewModelHeaderText = null;
            viewModelOnHeaderIconClick = null;
            viewModelOnOptionButtonClick = null;
            viewModelWidgetDataList = null;
            viewModelPanelTitle = null;
            viewModelCellBackground = null;
            viewModelContainerShow = false;
            viewModelTurnOn = false;
            titleLayoutVisibility = 0;
            editIconVisibility = 0;
            viewModelEditable = false;
            switchButtonVisibility = 0;
            codeAreaVisibility = 0;
            bottomBarVisibility = 0;
            optionButtonVisibility = 0;
            menuButtonVisibility = 0;
            viewModelFirstTabSelected = false;
            viewModelSecondTabSelected = false;
        }
        // Only a full refresh attaches the stubs and the 0.7 pressed alpha; these need no model,
        // because the stubs read mViewModel when they fire.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.contain.setOnClickListener(mCallback23);
            BindingAdapters.setPressedAlpha(this.mboundView10, 0.7F);
            this.mboundView11.setOnClickListener(mCallback20);
            BindingAdapters.setPressedAlpha(this.mboundView12, 0.7F);
            this.mboundView9.setOnClickListener(mCallback24);
            this.tabFirst.setOnCheckedListener(mCallback21);
            this.tabSecond.setOnCheckedListener(mCallback22);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            this.contain.setShow(viewModelContainerShow);
        }
        // contain and mboundView14 share the isTurnOn value under bit 0x800.
        if ((dirtyFlags & 0x10802L) != 0) {
            this.contain.setTurnOn(viewModelTurnOn);
            this.mboundView14.setTurnOn(viewModelTurnOn);
        }
        // A new or wholly changed model is also handed to the included binding, so both layouts
        // bind against the same model.
        if ((dirtyFlags & 0x10002L) != 0) {
            this.panelPanBinding.setModel(viewModel);
            this.mboundView1.setOnClickListener(viewModelOnHeaderIconClick);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelHeaderText);
            this.mboundView8.setOnClickListener(viewModelOnOptionButtonClick);
            this.titleLayout.setVisibility(titleLayoutVisibility);
            this.cellLayout.setOnClickListener(viewModelOnCellLayoutClick);
            // View.setAlpha exists only from API level 11, so on older builds the title alpha is
            // left unchanged.
            if (getBuildSdkInt() >= 11) {
                this.panelTitle.setAlpha(viewModelPanelTitleAlpha);
            }
        }
        if ((dirtyFlags & 0x10012L) != 0) {
            this.editIcon.setVisibility(editIconVisibility);
            // ViewBindingAdapter.setOnClick sets the listener and the clickable flag together, so
            // a non-editable panel leaves the title layout unclickable even while a listener is
            // attached.
            ViewBindingAdapter.setOnClick(this.titleLayout, viewModelOnEditClick, viewModelEditable);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            this.mboundView11.setVisibility(switchButtonVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            this.mboundView14.setBoardGroupBeanList(viewModelBoardGroupBeanList);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            this.mboundView14.setWidgetDataList(viewModelWidgetDataList);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            this.mboundView16.setVisibility(codeAreaVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.mboundView17.setVisibility(bottomBarVisibility);
        }
        if ((dirtyFlags & 0x10042L) != 0) {
            this.mboundView8.setVisibility(optionButtonVisibility);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
            this.mboundView9.setVisibility(menuButtonVisibility);
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            TextViewBindingAdapter.setText(this.panelTitle, viewModelPanelTitle);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            ViewBindingAdapter.setBackground(this.cellLayout, viewModelCellBackground);
        }
        if ((dirtyFlags & 0x10006L) != 0) {
            this.tabFirst.setChecked(viewModelFirstTabSelected);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            this.tabSecond.setChecked(viewModelSecondTabSelected);
        }
        // Runs the included binding's pending work at the end of this pass, so its views update
        // together with this layout's.
        executeBindingsOn(panelPanBinding);
    }

    /**
     * Holds a model reference so one listener instance can be reused across rebinds; onClick
     * forwards the clicked view to onCellLayoutClick on cellLayout.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PanelViewModel value;
        public OnClickListenerImpl setValue(PanelViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller attach no listener, so onClick only
            // runs after value was set to a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCellLayoutClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onHeaderIconClick; attached to
     * mboundView1.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PanelViewModel value;
        public OnClickListenerImpl1 setValue(PanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onHeaderIconClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onOptionButtonClick; attached to mboundView8.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PanelViewModel value;
        public OnClickListenerImpl2 setValue(PanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onOptionButtonClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onEditClick; attached to titleLayout with the clickable flag
     * taken from isEditable.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private PanelViewModel value;
        public OnClickListenerImpl3 setValue(PanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onEditClick(arg0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PanelViewModel viewModel = mViewModel;
        // Dispatches click stubs by source id: 3 (mboundView9) calls onMenuButtonClick, 4
        // (mboundView11) calls onSwitchButtonClick and 5 (contain) calls onContainerClick. The
        // model is read at click time, so replacing it needs no re-attachment, and a click with no
        // model does nothing.
        if(sourceId != 3) {
            if(sourceId != 4) {
                if(sourceId == 5) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    viewModel.onContainerClick();
                    }
                }
            }
            else {

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if(viewModelJavaLangObjectNull) {
                viewModel.onSwitchButtonClick();
                }
            }
        }
        else {

        // read viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if(viewModelJavaLangObjectNull) {
            viewModel.onMenuButtonClick();
            }
        }

    }
    @Override
    public final void handleChecked(int sourceId , RadioLinearLayoutItem callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PanelViewModel viewModel = mViewModel;
        // Source 1 comes from tabFirst and source 2 from tabSecond; each branch calls selectTab
        // with the index written in it, any other id does nothing, and no call is made while no
        // model is set.
        if(sourceId != 1) {
            if(sourceId == 2) {

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if(viewModelJavaLangObjectNull) {
                viewModel.selectTab(0);
                }
            }
        }
        else {

        // read viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if(viewModelJavaLangObjectNull) {
            viewModel.selectTab(1);
            }
        }
    }
}
