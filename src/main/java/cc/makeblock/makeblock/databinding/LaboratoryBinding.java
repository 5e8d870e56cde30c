/*
 * Binds the laboratory screen to a LaboratoryViewModel through six watched observables: the model
 * itself plus five observable fields it holds for the action button state and alpha, the toolbar
 * title, the value text and whether the list is shown. Each observable's callback sets its own
 * dirty bit. executeBindings re-reads a field, re-registers it in its slot and applies it only
 * when its bit, the model bit or the invalidateAll bit is set. Clicks on the action button, value
 * text and arrow image go through three listeners created once in the constructor and end in
 * handleClick, which forwards to the current model.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewBindingAdapters;
import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.common.view.ProgressScrollBar;

public class LaboratoryBinding extends LaboratoryBaseBinding implements cc.makeblock.makeblock.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar guideline needs an id-only entry; it lands in slot 8 of the bindings
        // array.
        sViewsWithIds.put(R.id.guide_line_toolbar, 8);
    }

    @NonNull
    private final AdapterConstraintLayout containerLayout;
    /**
     * Bit layout: 0x1 action button state, 0x2 title, 0x4 alpha, 0x8 value text resource, 0x10 the
     * model, 0x20 showList, 0x40 invalidateAll; -1 until the constructor's invalidateAll sets
     * 0x40.
     */
    private long dirtyFlags = -1L;
    // handler callbacks
    @Nullable
    private final View.OnClickListener valueClickListener;
    // handler callbacks
    @Nullable
    private final View.OnClickListener arrowClickListener;
    // handler callbacks
    @Nullable
    private final View.OnClickListener buttonClickListener;

    public LaboratoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(LaboratoryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed; it sets 0x10, which every field mask in
            // executeBindings includes, so all fields are re-read and re-registered.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBooleanField(ObservableBoolean BooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFloatField(ObservableFloat FloatField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIntField(ObservableInt IntField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The slot-3 observable holds the value text resource; its change sets 0x8, which only the
     * mask 0x58 matches.
     */
    private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStringField(ObservableField<String> StringField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        LaboratoryViewModel model = this.model;
        int actionButtonState;
        int valueTextRes;
        int emptyVisibility;
        String title;
        int listVisibility;
        float actionButtonAlpha;

        // 0x7f covers all seven bits; each inner test combines 0x40, 0x10 and one field bit, e.g.
        // 0x52 = 0x40 | 0x10 | 0x2 for the title.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                ObservableInt actionButtonStateField = model != null ? model.actionButtonState : null;
                // Re-registering on every read follows a replaced field or model: the slot's
                // listener moves to the object now held, or is dropped when the model or field is
                // null.
                updateRegistration(0, actionButtonStateField);
                // A null model or field yields 0, which applyState then receives as the state.
                actionButtonState = actionButtonStateField != null ? actionButtonStateField.get() : 0;
            } else {
                actionButtonState = 0;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                ObservableField<String> titleField = model != null ? model.title : null;
                updateRegistration(1, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                ObservableFloat actionButtonAlphaField = model != null ? model.actionButtonAlpha : null;
                updateRegistration(2, actionButtonAlphaField);
                actionButtonAlpha = actionButtonAlphaField != null ? actionButtonAlphaField.get() : 0.0F;
            } else {
                actionButtonAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                ObservableInt valueTextResField = model != null ? model.valueTextRes : null;
                updateRegistration(3, valueTextResField);
                valueTextRes = valueTextResField != null ? valueTextResField.get() : 0;
            } else {
                valueTextRes = 0;
            }
            // showList alone drives two outputs: true gives VISIBLE to the scroll bar and list and
            // GONE to the value text, arrow and unit text, while false swaps them.
            long visibilityFlags = dirtyFlags & 0x70L;
            if (visibilityFlags != 0L) {
                ObservableBoolean showListField = model != null ? model.showList : null;
                updateRegistration(5, showListField);
                boolean showList = showListField != null ? showListField.get() : false;
                if (visibilityFlags != 0L) {
                    if (showList) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                // the list views and the empty views are shown alternately
                listVisibility = showList ? View.VISIBLE : View.GONE;
                emptyVisibility = showList ? View.GONE : View.VISIBLE;
            } else {
                // These zeros are never applied, because the visibility block below tests the same
                // 0x70 mask.
                emptyVisibility = 0;
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
            actionButtonState = 0;
            valueTextRes = 0;
            emptyVisibility = 0;
            title = null;
            actionButtonAlpha = 0.0F;
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.scrollBar.setVisibility(listVisibility);
            this.recyclerView.setVisibility(listVisibility);
            this.valueText.setVisibility(emptyVisibility);
            this.arrowImage.setVisibility(emptyVisibility);
            this.unitText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            this.toolBar.setTitle(title);
        }
        // View.setAlpha exists only from API level 11, so older platforms keep the button's alpha.
        if ((dirtyFlags & 0x54L) != 0L && getBuildSdkInt() >= 11) {
            this.actionButton.setAlpha(actionButtonAlpha);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            ViewBindingAdapters.applyState(this.actionButton, actionButtonState);
        }
        // Only the invalidateAll bit installs the click listeners and the pressed alpha, so the
        // constructor's first pass sets them up and field changes never touch them.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.actionButton.setOnClickListener(buttonClickListener);
            this.valueText.setOnClickListener(valueClickListener);
            ViewBindingAdapters.setPressedAlpha(valueText, 0.7f);
            this.arrowImage.setOnClickListener(arrowClickListener);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            this.valueText.setText(valueTextRes);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        LaboratoryViewModel model = this.model;
        boolean modelValueJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                modelValueJavaLangObjectNull = (model) != (null);
                if (modelValueJavaLangObjectNull) {
                    model.onValueTextClick();
                }
                break;
            }
            case 3: {
                modelValueJavaLangObjectNull = (model) != (null);
                if (modelValueJavaLangObjectNull) {
                    model.onArrowImageClick();
                }
                break;
            }
            case 1: {
                modelValueJavaLangObjectNull = (model) != (null);
                if (modelValueJavaLangObjectNull) {
                    model.onActionButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 89 is the variable id this binding reports in setModel; any other id returns false.
        if (89 == variableId) {
            setModel((LaboratoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LaboratoryViewModel Model) {
        // Slot 4 watches the model itself; the field slots 0 to 3 and 5 are only re-pointed during
        // executeBindings, so a new model's fields are observed from the next pass on.
        updateRegistration(4, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask, including the listener block that no other bit
            // triggers.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 state, 1 title, 2 alpha, 3 value text
        // resource, 4 model, 5 showList.
        switch (localFieldId) {
            case 0 :
                return onChangeIntField((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFloatField((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel) object, fieldId);
            case 5 :
                return onChangeBooleanField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private LaboratoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 covers slots 0 to 5; the guideline, scroll bar and recycler view go
        // to the base class from slots 8, 7 and 4.
        super(bindingComponent, root, 6
                , (Guideline) bindings[8]
                , (ProgressScrollBar) bindings[7]
                , (RecyclerView) bindings[4]
        );
        this.scrollBar.setTag(null);
        this.recyclerView.setTag(null);
        this.containerLayout = (AdapterConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.toolBar = (NewToolBarLayout) bindings[1];
        this.toolBar.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.valueText = (AutoResizeTextView) bindings[3];
        this.valueText.setTag(null);
        this.arrowImage = (ImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.unitText = (AutoResizeTextView) bindings[6];
        this.unitText.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass installs them on
        // the views.
        valueClickListener = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 2);
        arrowClickListener = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 3);
        buttonClickListener = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    private final NewToolBarLayout toolBar;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final AutoResizeTextView valueText;
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final AutoResizeTextView unitText;
}
