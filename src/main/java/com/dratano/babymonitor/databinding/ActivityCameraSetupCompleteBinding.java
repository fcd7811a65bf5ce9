/*
 * Declares the typed view handles and the view-model slot for the camera-setup-complete layout,
 * together with the static entry points that inflate or bind that layout. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with
 * R.layout.activity_camera_setup_complete. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass has
 * already looked up and registers the included item binding. Storing the view model and rebinding
 * are left to the abstract setViewModel, which ActivityCameraSetupCompleteBindingImpl implements.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.ImageScaleView;
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel;

public abstract class ActivityCameraSetupCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ItemDeviceSetupBinding apuSetupItem;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageScaleView headerImage;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView nextSetupText;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass's setViewModel before it flags a rebind, and returned as is by
   * getViewModel, so it stays null until a view model is supplied.
   */
  @Bindable
  public CameraSetupCompleteViewModel mViewModel;

  /**
   * Each argument is stored as given, so the order of parameters must match the casts the subclass
   * makes from its bindings array.
   */
  public ActivityCameraSetupCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ItemDeviceSetupBinding apuSetupItem, TextView descriptionText,
      Guideline guideLineBottom, Guideline guidelineLeft, ImageScaleView headerImage,
      TextView introText, TextView nextSetupText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.apuSetupItem = apuSetupItem;
    // Marks apuSetupItem as contained in this binding, so the library treats it as a child of this
    // binding rather than as a separate root binding.
    setContainedBinding(this.apuSetupItem);
    this.descriptionText = descriptionText;
    this.guideLineBottom = guideLineBottom;
    this.guidelineLeft = guidelineLeft;
    this.headerImage = headerImage;
    this.introText = introText;
    this.nextSetupText = nextSetupText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CameraSetupCompleteViewModel viewModel);

  @Nullable
  public CameraSetupCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCameraSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so this is the same as
    // passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. With attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityCameraSetupCompleteBinding>inflateInternal(inflater, R.layout.activity_camera_setup_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent layout
    // parameters and stays detached until the caller adds it.
    return ViewDataBinding.<ActivityCameraSetupCompleteBinding>inflateInternal(inflater, R.layout.activity_camera_setup_complete, null, false, component);
  }

  public static ActivityCameraSetupCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraSetupCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_camera_setup_complete layout,
    // because the base bind picks the binding class from that layout id.
    return (ActivityCameraSetupCompleteBinding)bind(component, view, R.layout.activity_camera_setup_complete);
  }
}
