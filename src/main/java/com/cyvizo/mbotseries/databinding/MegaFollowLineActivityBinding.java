/*
 * Declares the typed handle for the mbotseries_mega_follow_line_activity layout. It exposes a
 * guideline and an image view and holds a MegaFollowLineViewModel as its one bindable value. The
 * view model is assigned through the abstract setViewModel, whose implementation in this package
 * also observes it and wires the mode images to its start and stop calls. inflate and bind create
 * or wrap the layout through ViewDataBinding helpers.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.ui.followline.MegaFollowLineViewModel;

public abstract class MegaFollowLineActivityBinding extends ViewDataBinding {

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final ImageView imageView;

	/**
	 * Null until setViewModel runs; getViewModel returns it unchanged.
	 */
	@Bindable
	protected MegaFollowLineViewModel viewModel;

	protected MegaFollowLineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guideline = guideline;
		this.imageView = imageView;
	}

	public abstract void setViewModel(@Nullable MegaFollowLineViewModel viewModel);

	@Nullable
	public MegaFollowLineViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static MegaFollowLineActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MegaFollowLineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MegaFollowLineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent and not attached; the optional component is passed on.
		return inflateInternal(inflater, R.layout.mbotseries_mega_follow_line_activity, null, false, component);
	}

	@Deprecated
	@NonNull
	public static MegaFollowLineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.mbotseries_mega_follow_line_activity, root, attachToRoot, component);
	}

	public static MegaFollowLineActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MegaFollowLineActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view coming from the follow-line layout.
		return (MegaFollowLineActivityBinding) bind(component, view, R.layout.mbotseries_mega_follow_line_activity);
	}
}
