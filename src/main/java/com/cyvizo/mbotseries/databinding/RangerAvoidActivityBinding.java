/*
 * Declares the typed handle for the mbotseries_ranger_avoid_activity layout. It exposes a
 * guideline and an image view and holds a RangerAvoidModel as its bindable view model.
 * setViewModel is abstract, so a subclass stores the model and refreshes the views, and the getter
 * returns whatever was stored. inflate creates the layout and bind wraps a view already inflated
 * from it, all through ViewDataBinding helpers keyed by this layout resource.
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
import com.cyvizo.mbotseries.ui.avoid.RangerAvoidModel;

public abstract class RangerAvoidActivityBinding extends ViewDataBinding {

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final ImageView imageView;

	/**
	 * Null until a subclass's setViewModel assigns it.
	 */
	@Bindable
	protected RangerAvoidModel viewModel;

	/**
	 * The views are found once at inflation and held in final fields.
	 */
	protected RangerAvoidActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guideline = guideline;
		this.imageView = imageView;
	}

	public abstract void setViewModel(@Nullable RangerAvoidModel viewModel);

	@Nullable
	public RangerAvoidModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static RangerAvoidActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RangerAvoidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component; a parent lets the root's layout params resolve, and
		// attachToRoot decides whether the root is added.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RangerAvoidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.mbotseries_ranger_avoid_activity, null, false, component);
	}

	@Deprecated
	@NonNull
	public static RangerAvoidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.mbotseries_ranger_avoid_activity, root, attachToRoot, component);
	}

	public static RangerAvoidActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RangerAvoidActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view was inflated from the ranger avoid layout.
		return (RangerAvoidActivityBinding) bind(component, view, R.layout.mbotseries_ranger_avoid_activity);
	}
}
