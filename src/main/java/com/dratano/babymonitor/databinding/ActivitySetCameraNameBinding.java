/*
 * Gives typed access to the views of the camera name screen and to two bindable variables, a
 * Camera and a SetCameraNameViewModel. The views include a Material TextInputLayout, a
 * TextInputEditText and a save button. Instances come from the static inflate and bind factories,
 * which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the set camera name
 * layout resource. setCamera and setViewModel are abstract, so the concrete subclass decides how a
 * new value reaches the views. The getters here only return the stored field.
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
import com.dratano.babymonitor.model.Camera;
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameViewModel;

public abstract class ActivitySetCameraNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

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
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Camera last passed to setCamera, or null before one is set; getCamera returns it as is.
   */
  @Bindable
  public Camera mCamera;

  /**
   * View model last passed to setViewModel; null until one is set.
   */
  @Bindable
  public SetCameraNameViewModel mViewModel;

  /**
   * Receives the views the subclass found. _localFieldCount sets how many observable slots the
   * base class tracks.
   */
  public ActivitySetCameraNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, ConstraintLayout constraintLayout, Guideline guideLineBottom,
      Guideline guideLineTop, ImageView headerImage, ImageView imageView,
      TextInputEditText nameEditText, TextInputLayout nameInputLayout, Button saveButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.constraintLayout = constraintLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.imageView = imageView;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the concrete subclass decides which views a new camera updates and when a rebind
   * runs.
   */
  public abstract void setCamera(@Nullable Camera camera);

  @Nullable
  public Camera getCamera() {
    return mCamera;
  }

  public abstract void setViewModel(@Nullable SetCameraNameViewModel viewModel);

  @Nullable
  public SetCameraNameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivitySetCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, returning a detached root view.
   */
  @NonNull
  public static ActivitySetCameraNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivitySetCameraNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads accept an explicit component, which may be null. The non-deprecated factories
   * pass the default one.
   */
  @NonNull
  @Deprecated
  public static ActivitySetCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetCameraNameBinding>inflateInternal(inflater, R.layout.activity_set_camera_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetCameraNameBinding>inflateInternal(inflater, R.layout.activity_set_camera_name, null, false, component);
  }

  /**
   * Casts the base-class result to this type, so the view must come from the set camera name
   * layout.
   */
  @Deprecated
  public static ActivitySetCameraNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetCameraNameBinding)bind(component, view, R.layout.activity_set_camera_name);
  }
}
