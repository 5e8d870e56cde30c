/*
 * Keeps the air dash board views in step with an AirDashBoardModel by recording which model
 * properties changed in a bit set. setModel and the model's property-change callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears the bits under the
 * object's lock, calls only the getters whose bits are set, and pushes the values into the text
 * views, crop images, arrow rotation and progress view. invalidateAll sets a bit that makes every
 * binding run, and the constructor calls it so the first pass fills every view.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.customview.CropImageView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.CircleProgressView;
import cc.makeblock.makeblock.widget.dashboard.AirDashBoardModel;
import cc.makeblock.makeblock.widget.dashboard.binding.ViewFloatBinder;

public class AirDashBoardBindingImpl extends AirDashBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battery_container, 7);
        sViewsWithIds.put(R.id.lift_speed_unit, 8);
    }

    @NonNull
    private final PercentRelativeLayout batteryContainer;
    /**
     * Bit layout: 0x1 the model object itself, 0x2 to 0x40 one per observed property, 0x80 set by
     * invalidateAll; starts at -1, so every bit is set until the constructor's invalidateAll
     * replaces it with 0x80.
     */
    private long dirtyFlags = -1L;

    public AirDashBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a 9-slot array; the private constructor picks views
        // out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // each observed model property marks its own dirty bit
    private boolean onChangeModel(AirDashBoardModel Model, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same 0x1 bit as a new model,
        // which every mask in executeBindings tests; for example id 26 sets 0x4, which only the
        // progress mask 0x85 includes. Returning false tells the caller nothing needs rebinding.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 25: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 26: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 27: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 76: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 3: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 79: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AirDashBoardModel model = this.model;
        // localize variables for thread safety
        // model != null ? model.getSubtitle() : null
        java.lang.String modelCAPIVersionResponse = null;
        // model != null ? model.getProgress() : 0.0f
        float modelZAPIVersionResponse = 0f;
        // model != null ? model.getCompassCropPercent() : 0.0f
        float modelBAPIVersionResponse = 0f;
        // model != null ? model.getArrowRotation() : 0.0f
        float modelYAPIVersionResponse = 0f;
        // model != null ? model.getBackgroundCropPercent() : 0.0f
        float modelWAPIVersionResponse = 0f;
        // model != null ? model.getTitle() : null
        java.lang.String modelAAPIVersionResponse = null;


        // Each mask below combines 0x80 (invalidateAll), 0x1 (new model or all properties changed)
        // and one property bit, e.g. 0x89 = 0x80 | 0x8 | 0x1 for the title.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {

                    // read model != null ? model.getProgress() : 0.0f
                    modelZAPIVersionResponse = (model != null) ? model.getProgress() : 0.0f;
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    // read model != null ? model.getArrowRotation() : 0.0f
                    modelYAPIVersionResponse = (model != null) ? model.getArrowRotation() : 0.0f;
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read model != null ? model.getBackgroundCropPercent() : 0.0f
                    modelWAPIVersionResponse = (model != null) ? model.getBackgroundCropPercent() : 0.0f;
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read model != null ? model.getSubtitle() : null
                    modelCAPIVersionResponse = (model != null) ? model.getSubtitle() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    // read model != null ? model.getTitle() : null
                    modelAAPIVersionResponse = (model != null) ? model.getTitle() : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    // read model != null ? model.getCompassCropPercent() : 0.0f
                    modelBAPIVersionResponse = (model != null) ? model.getCompassCropPercent() : 0.0f;
            }
        }
        // Each view update tests the same mask as the read that produced its value, so a default
        // of null or 0 is never written to a view whose property did not change.
        if ((dirtyFlags & 0xa1L) != 0) {

            ViewFloatBinder.setCropPercent(this.backgroundImage, modelWAPIVersionResponse);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelAAPIVersionResponse);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, modelCAPIVersionResponse);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // View.setRotation exists only from API level 11, so older platforms skip the arrow
            // rotation.
            if (getBuildSdkInt() >= 11) {
                this.arrowImage.setRotation(modelYAPIVersionResponse);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.progressView.setProgress(modelZAPIVersionResponse);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            ViewFloatBinder.setCropPercent(this.compassImage, modelBAPIVersionResponse);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 89 is the same variable id setModel reports through notifyPropertyChanged; any other id
        // is left unset and reported with false.
        if (89 == variableId) {
            setModel((AirDashBoardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AirDashBoardModel Model) {
        // Slot 0 moves the change listener from the previous model to this one, or drops it for
        // null, so later property notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed, then schedules
        // executeBindings instead of running it now.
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
            // Assigns rather than ORs, because 0x80 alone matches every mask in executeBindings
            // and makes pending property bits redundant.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is ever registered, so every other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AirDashBoardModel) object, fieldId);
        }
        return false;
    }

    private AirDashBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration slot used by setModel; the slot
        // numbers picked here must agree with the slots mapBindings assigned.
        super(bindingComponent, root, 1
                , (PercentFrameLayout) bindings[7]
                , (CropImageView) bindings[5]
                , (AutoResizeTextView) bindings[3]
                , (AutoResizeTextView) bindings[6]
                , (AutoResizeTextView) bindings[8]
                , (CropImageView) bindings[4]
        );
        // Clearing the tags removes the layout markers mapBindings used to locate these views.
        this.backgroundImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.batteryContainer = (PercentRelativeLayout) bindings[0];
        this.batteryContainer.setTag(null);
        this.arrowImage = (ImageView) bindings[1];
        this.arrowImage.setTag(null);
        this.progressView = (CircleProgressView) bindings[2];
        this.progressView.setTag(null);
        this.compassImage.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Runs last, so the first pass sees every view field assigned.
        invalidateAll();
    }

    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final CircleProgressView progressView;
}
