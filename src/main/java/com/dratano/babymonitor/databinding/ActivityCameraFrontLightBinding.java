/*
 * Exposes the eleven views of the front-light settings layout as non-null final fields, among them
 * a save button and a SwitchCompat named volumeSwitch. It also holds a single bindable
 * CameraFrontLightViewModel. The static inflate overloads build the tree from
 * R.layout.activity_camera_front_light, and bind wraps an existing root. Each returns this
 * abstract type, so a concrete subclass must supply setViewModel to feed the views.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightViewModel;

public abstract class ActivityCameraFrontLightBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView bottomHintText;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchCompat volumeSwitch;

  /**
   * getViewModel returns this field as is. A direct assignment bypasses setViewModel, the only
   * hook here through which a subclass can react to the change.
   */
  @Bindable
  public CameraFrontLightViewModel mViewModel;

  /**
   * Receives the views from the subclass in this parameter order. _localFieldCount is passed to
   * ViewDataBinding as the number of observables the subclass will watch.
   */
  public ActivityCameraFrontLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backText, TextView bottomHintText, ImageView cameraImage,
      ConstraintLayout constraintLayout, Guideline guideLineBottom, Guideline guideLineTop,
      ImageView headerImage, ImageView imageView, Button saveButton, TextView titleText,
      SwitchCompat volumeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.bottomHintText = bottomHintText;
    this.cameraImage = cameraImage;
    this.constraintLayout = constraintLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.imageView = imageView;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.volumeSwitch = volumeSwitch;
  }

  /**
   * Uses the default component; the new tree joins root only when attachToRoot is true, and
   * otherwise root only lends layout parameters.
   */
  @NonNull
  public static ActivityCameraFrontLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leaves the tree detached, with no parent layout parameters, so the caller must add getRoot()
   * itself.
   */
  @NonNull
  public static ActivityCameraFrontLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object; the others supply
   * DataBindingUtil.getDefaultComponent instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraFrontLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraFrontLightBinding>inflateInternal(inflater, R.layout.activity_camera_front_light, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraFrontLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraFrontLightBinding>inflateInternal(inflater, R.layout.activity_camera_front_light, null, false, component);
  }

  /**
   * Wraps a root already inflated from activity_camera_front_light and casts the result to this
   * type.
   */
  public static ActivityCameraFrontLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraFrontLightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraFrontLightBinding)bind(component, view, R.layout.activity_camera_front_light);
  }

  /**
   * Gets the viewModel.
   * @return the current value of viewModel
   */
  @Nullable
  public CameraFrontLightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses decide how a new view model reaches the views; getViewModel only reflects the
   * stored field.
   */
  public abstract void setViewModel(@Nullable CameraFrontLightViewModel viewModel);
}
