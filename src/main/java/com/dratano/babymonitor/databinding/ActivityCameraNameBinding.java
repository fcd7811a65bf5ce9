/*
 * Declares the typed holder for the activity_camera_name layout. It exposes eleven of the layout's
 * views as final fields and carries two bindable variables, a BaseButtonHandler and a
 * CameraNameViewModel, whose setters a subclass implements. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_camera_name. When no component is
 * given, they pass DataBindingUtil's default component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler;
import com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameViewModel;

public abstract class ActivityCameraNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleText;

  /**
   * getHandler returns this field directly, and it is null until set. The abstract setHandler is
   * the route that also flags the binding for a rebind.
   */
  @Bindable
  public BaseButtonHandler mHandler;

  @Bindable
  public CameraNameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already cast, and a subclass must pass them in exactly this parameter order.
   */
  public ActivityCameraNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView exitText, Guideline guideLineBottom,
      Guideline guideLineTop, ImageView headerImage, TextView helpText, ImageView imageView,
      TextInputEditText nameEditText, TextInputLayout nameInputLayout, Button saveButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.exitText = exitText;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.helpText = helpText;
    this.imageView = imageView;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  public abstract void setHandler(@Nullable BaseButtonHandler handler);

  @Nullable
  public BaseButtonHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable CameraNameViewModel viewModel);

  @Nullable
  public CameraNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When given, root supplies layout params and, if attachToRoot is true, becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivityCameraNameBinding>inflateInternal(inflater, R.layout.activity_camera_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCameraNameBinding>inflateInternal(inflater, R.layout.activity_camera_name, null, false, component);
  }

  public static ActivityCameraNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_camera_name, since that layout id
    // selects the binding class.
    return (ActivityCameraNameBinding)bind(component, view, R.layout.activity_camera_name);
  }
}
