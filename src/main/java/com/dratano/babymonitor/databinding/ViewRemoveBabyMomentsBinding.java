/*
 * Declares the abstract data binding for the view_remove_baby_moments layout. The static factories
 * either inflate that layout or wrap a view built from it, and both paths go through
 * ViewDataBinding with R.layout.view_remove_baby_moments. Callers then set the view model and
 * camera product number, and reading them back through the getters returns exactly what was
 * stored.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsViewModel;

/**
 * Base binding for view_remove_baby_moments. It exposes the four views and two variables, and
 * subclasses implement the setters that schedule a rebind.
 */
public abstract class ViewRemoveBabyMomentsBinding extends ViewDataBinding {

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView goBack;

  @NonNull
  public final TextView removeAllMoments;

  @NonNull
  public final ToggleButton showHideButton;

  /**
   * Bound to no view; the confirm click reads it when the click happens.
   */
  @Bindable
  public String mCameraProductNo;

  @Bindable
  public RemoveBabyMomentsViewModel mViewModel;

  /**
   * The view fields come straight from these arguments, so a subclass must pick each view out of
   * its mapped bindings before calling this; _localFieldCount is the number of observed fields
   * handed to ViewDataBinding.
   */
  public ViewRemoveBabyMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView goBack, TextView removeAllMoments, ToggleButton showHideButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.goBack = goBack;
    this.removeAllMoments = removeAllMoments;
    this.showHideButton = showHideButton;
  }

  public abstract void setCameraProductNo(@Nullable String cameraProductNo);

  /**
   * Returns whatever was stored last, which is null until setCameraProductNo runs.
   */
  @Nullable
  public String getCameraProductNo() {
    return mCameraProductNo;
  }

  public abstract void setViewModel(@Nullable RemoveBabyMomentsViewModel viewModel);

  @Nullable
  public RemoveBabyMomentsViewModel getViewModel() {
    // Null until setViewModel runs; the value may be replaced at any time.
    return mViewModel;
  }

  /**
   * These two overloads pass the default component, and the deprecated ones take it explicitly.
   */
  @NonNull
  public static ViewRemoveBabyMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRemoveBabyMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRemoveBabyMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewRemoveBabyMomentsBinding>inflateInternal(inflater, R.layout.view_remove_baby_moments, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRemoveBabyMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ViewRemoveBabyMomentsBinding>inflateInternal(inflater, R.layout.view_remove_baby_moments, null, false, component);
  }

  /**
   * Binds a view that already exists for this layout, using the default component.
   */
  public static ViewRemoveBabyMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRemoveBabyMomentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from view_remove_baby_moments, because the
    // layout id decides which binding class is built.
    return (ViewRemoveBabyMomentsBinding)bind(component, view, R.layout.view_remove_baby_moments);
  }
}
