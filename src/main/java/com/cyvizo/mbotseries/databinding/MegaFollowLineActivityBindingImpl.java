/*
 * Binds a MegaFollowLineViewModel to two mode images, only one of which is visible at a time
 * according to isStopped, and routes taps on them to the view model's stop and start. The view
 * model is observed in local slot 0, so its property changes arrive at onFieldChange, which turns
 * them into dirty bits; setters and invalidateAll set bits too. executeBindings snapshots and
 * clears the bits under the object lock, then sets visibility and, on a full refresh, the click
 * listeners. Each OnClickListener carries an id that handleClick uses to pick the action.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.generated.callback.OnClickListener;
import com.cyvizo.mbotseries.ui.followline.MegaFollowLineViewModel;

public class MegaFollowLineActivityBindingImpl extends MegaFollowLineActivityBinding implements OnClickListener.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		// Views without binding expressions, placed in slots 3 and 4 after the root and the two
		// mode images.
		VIEWS_WITH_IDS.put(R.id.guide_line_toolbar, 3);
		VIEWS_WITH_IDS.put(R.id.playground_mode_img, 4);
	}

	@NonNull
	private final AdapterConstraintLayout rootLayout;

	@NonNull
	private final ImageView firstModeImage;

	@NonNull
	private final ImageView secondModeImage;

	@Nullable
	private final View.OnClickListener firstClickListener;

	@Nullable
	private final View.OnClickListener secondClickListener;

	/**
	 * Bit 1 means the view model was replaced or all its properties changed, bit 2 that stopped
	 * changed, and bit 4 a full refresh. It starts with every bit set until the constructor's
	 * invalidateAll overwrites it with 4.
	 */
	private long dirtyFlags = -1;

	public MegaFollowLineActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	private MegaFollowLineActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the slot in which setViewModel registers the view
		// model.
		super(bindingComponent, root, 1, (Guideline) bindings[3], (ImageView) bindings[4]);
		this.rootLayout = (AdapterConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstModeImage = (ImageView) bindings[1];
		this.firstModeImage.setTag(null);
		this.secondModeImage = (ImageView) bindings[2];
		this.secondModeImage.setTag(null);
		setRootTag(root);
		// Ids 1 and 2 are the cases handleClick switches on.
		this.firstClickListener = new OnClickListener(this, 1);
		this.secondClickListener = new OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int dataFieldId, Object value, int dataBindPropId) {
		switch (dataFieldId) {
		case 0:
			// Slot 0 holds the view model registered in setViewModel; no other slot is registered,
			// so anything else reports no change.
			return onChangeViewModel((MegaFollowLineViewModel) value, dataBindPropId);
		}
		return false;
	}

	private boolean onChangeViewModel(MegaFollowLineViewModel viewModel, int dataBindPropId) {
		// Returning true tells the base class to schedule a rebind; property ids other than ALL
		// and STOPPED are ignored.
		if (dataBindPropId == DataBindingVariables.ALL) {
			synchronized (this) {
				dirtyFlags |= 1;
				return true;
			}
		} else if (dataBindPropId == DataBindingVariables.STOPPED) {
			synchronized (this) {
				dirtyFlags |= 2;
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable MegaFollowLineViewModel viewModel) {
		// Registers the new view model in slot 0 and drops the old one's registration, so the old
		// model's changes no longer arrive here.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		MegaFollowLineViewModel viewModel = this.viewModel;
		// visibility values: 0 is visible, 8 is gone
		int firstModeImageVisibility = 0;
		int secondModeImageVisibility = 0;
		// Any of bits 1, 2 or 4 recomputes visibility; a null view model counts as not stopped.
		if ((dirtyFlags & 0x7L) != 0) {
			boolean viewModelIsStopped = false;
			if (viewModel != null) {
				viewModelIsStopped = viewModel.isStopped();
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (viewModelIsStopped) {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x20L;
				}
			}
			// Example: stopped true gives the first image 8 and the second 0, and false gives the
			// reverse, so exactly one image is shown.
			firstModeImageVisibility = viewModelIsStopped ? 8 : 0;
			secondModeImageVisibility = viewModelIsStopped ? 0 : 8;
		}
		// The listeners are final, so they are set only on a full refresh.
		if ((dirtyFlags & (1 << 2)) != 0) {
			this.firstModeImage.setOnClickListener(this.firstClickListener);
			this.secondModeImage.setOnClickListener(this.secondClickListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			this.firstModeImage.setVisibility(firstModeImageVisibility);
			this.secondModeImage.setVisibility(secondModeImageVisibility);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = (1 << 2);
		}
		requestRebind();
	}

	@Override
	public final void handleClick(int mClickHandlerId, View view) {
		switch (mClickHandlerId) {
		// Tapping the first image, visible while running, calls stop; with no view model set the
		// tap does nothing.
		case 1: {
			MegaFollowLineViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.stop();
			}
			break;
		}
		// The second image, visible while stopped, calls start; it is likewise ignored when no
		// view model is set.
		case 2: {
			MegaFollowLineViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.start();
			}
			break;
		}
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (DataBindingVariables.VIEW_MODEL == variableId) {
			setViewModel((MegaFollowLineViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}
}
