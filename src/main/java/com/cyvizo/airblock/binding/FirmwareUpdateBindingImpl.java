/*
 * Binds the firmware update layout without any data expressions. The constructor maps the root and
 * three id-marked views into fields, and the single dirty bit only records that the initial pass
 * is still pending.
 */
package com.cyvizo.airblock.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AnimatedProgressView;
import cc.makeblock.customview.AutoResizeTextView;

import com.gzsll.jsbridge.WVJBWebView;
import com.cyvizo.airblock.R;

public class FirmwareUpdateBindingImpl extends FirmwareUpdateBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	@Nullable
	private static final SparseIntArray viewsWithIds;
	static {
		includedLayouts = null;
		// Maps view ids to slots in the four-entry array from mapBindings; slot 0 is the root
		// layout, and these slots must match the casts in the private constructor.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.progress_text, 1);
		viewsWithIds.put(R.id.progress_bar, 2);
		viewsWithIds.put(R.id.firmware_helper_webview, 3);
	}

	private long dirtyFlags = -1L;

	@NonNull
	private final PercentRelativeLayout rootLayout;


	public FirmwareUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}

	private FirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No local fields are observed, which matches onFieldChange reporting no change for any
		// input.
		super(bindingComponent, root, 0
			, (WVJBWebView) bindings[3]
			, (AnimatedProgressView) bindings[2]
			, (AutoResizeTextView) bindings[1]
		);

		this.rootLayout = (PercentRelativeLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// With nothing to bind, a pass only clears the pending bit, so hasPendingBindings turns
		// false afterwards.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
