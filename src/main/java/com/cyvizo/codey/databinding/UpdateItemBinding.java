/*
 * Binds an UpdatePresenter to a list-row layout. The presenter's statusIcon, statusText and
 * updating observables drive one image, one title text and the visibility of two views, and clicks
 * on those two views call retry or onCloseClicked. Setting the presenter, or a change in any
 * watched observable, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. Each
 * view's mask joins its own field bit with the presenter bit 0x8 and the full-refresh bit 0x10.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.codey.BR;
import com.cyvizo.codey.R;
import com.cyvizo.codey.generated.callback.OnClickListener;
import com.cyvizo.codey.ui.update.UpdatePresenter;

import common.binding.adapter.BindingAdapters;

public class UpdateItemBinding extends ProgramUpdateFragmentBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // update_bg has no binding expression, so it gets a slot by id only; index 5 lands it in
        // bindings[5], which the constructor hands to the parent constructor as its first
        // ImageView argument.
        sViewsWithIds.put(R.id.update_bg, 5);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty bits: 0x1 item.icon, 0x2 item.title, 0x4 item.visibility, 0x8 item, 0x10 all
    private long mDirtyFlags = -1L;

    public UpdateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array: indexes 0 to 4 for the views
        // carrying binding tags, and 5 for the id-only view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches: 0 icon, 1 title, 2 visibility,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (AdapterConstraintLayout) bindings[0];
        // Each bound view's tag held its binding marker during mapping; clearing it afterwards
        // leaves the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Starting from the full-refresh bit makes the first pass attach listeners and write every
        // view even with no presenter set, giving a null title, icon 0 and both views GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 is part of every view
                // mask and so covers any other pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout; any other id returns false so the caller can try
        // elsewhere.
        if (BR.item == variableId) {
            setViewModel((UpdatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdatePresenter Item) {
        // The field is set before the flag, so the pass sees the new presenter. Bit 0x8 re-reads
        // all three observables and re-registers each slot, which moves the listeners off the old
        // presenter's fields.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIcon((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIcon(ObservableField<java.lang.Integer> ItemIcon, int fieldId) {
        // ObservableField and ObservableBoolean report a set() with BR._all, so only that id is
        // matched; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisibility(ObservableBoolean ItemVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        java.lang.String itemTitleGet = null;
        java.lang.Integer itemIconGet = null;
        boolean itemVisibilityGet = false;
        int itemIconGetInt0 = 0;
        UpdatePresenter item = viewModel;
        ObservableField<java.lang.Integer> itemIcon = null;
        ObservableField<java.lang.String> itemTitle = null;
        ObservableBoolean itemVisibility = null;
        int itemVisibilityGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // read item != null
            boolean itemJavaLangObjectNull = false;


            // With a null presenter the three observables stay null, so the reads below fall back
            // to a null title, icon 0 and visibility false.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                    // read item.icon
                    itemIcon = item.statusIcon;
                    // read item.title
                    itemTitle = item.statusText;
                    // read item.visibility
                    itemVisibility = item.updating;
            }


            // 0x19 is icon 0x1 plus presenter 0x8 plus full 0x10. If only the title changed (0x2),
            // then 0x2 & 0x19 is 0, so the icon is neither re-read nor re-set.
            if ((dirtyFlags & 0x19L) != 0) {
                    // Registering slot 0 on the current observable, or clearing the slot when it
                    // is null, is what routes later icon changes to onChangeItemIcon.
                    updateRegistration(0, itemIcon);


                    // read the icon value
                    itemIconGet = (itemIcon != null) ? itemIcon.get() : null;
                    // unbox int
                    itemIconGetInt0 = ViewDataBinding.safeUnbox(itemIconGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    updateRegistration(1, itemTitle);


                    // read the title value
                    itemTitleGet = (itemTitle != null) ? itemTitle.get() : null;
            }
            // 0x1c is visibility 0x4 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    updateRegistration(2, itemVisibility);


                    // read the visibility value
                    itemVisibilityGet = (itemVisibility != null) ? itemVisibility.get() : false;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // When false, the views are hidden with GONE, so they also give up their
                    // layout space.
                    itemVisibilityGetViewVISIBLEViewGONE = ((itemVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when the 0x10 bit is set. Both callbacks read viewModel at click time, so
            // swapping the item needs no re-attach.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // The retry image and the close text follow the same flag, so they show and hide
            // together.
            this.mboundView1.setVisibility(itemVisibilityGetViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(itemVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The icon goes to secondImage, which is bindings[2]; mboundView1 only receives
            // visibility and a click listener.
            BindingAdapters.setImageResource(this.secondImage, itemIconGetInt0);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor: 1 is mCallback1 on the image, 2 is mCallback2 on
        // the trailing text. A click while viewModel is null does nothing.
        switch(sourceId) {
            case 2: {
                UpdatePresenter item = viewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // Close and retry are forwarded to the presenter as they are; this binding
                    // keeps no state of its own about them.
                    item.onCloseClicked();
                }
                break;
            }
            case 1: {
                UpdatePresenter item = viewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.retry();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means executeBindings has not run since
            // the last change.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
