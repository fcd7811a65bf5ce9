/*
 * Binds the background-audio settings layout to two variables, a camera serial string and a
 * CameraBackgroundAudioViewModel, and exposes the layout's twelve views as non-null final fields.
 * Callers get an instance from the static inflate overloads, which build the tree from
 * R.layout.activity_camera_background_audio, or from bind, which wraps an already inflated root.
 * The setters are abstract. ActivityCameraBackgroundAudioBindingImpl implements them by storing
 * the value, marking it dirty and scheduling a rebind that pushes data into the views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel;

public abstract class ActivityCameraBackgroundAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView bottomHintText;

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
  public final CardView noAudioCardView;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchCompat volumeSwitch;

  /**
   * Public, but assigning it directly skips the dirty flag and rebind that setCameraSerial
   * performs. The subclass reads it only when the save button or volume switch fires, never while
   * updating views.
   */
  @Bindable
  public String mCameraSerial;

  /**
   * Assigning this directly also bypasses the setter's rebind. The subclass's click and switch
   * handlers do nothing while it is null.
   */
  @Bindable
  public CameraBackgroundAudioViewModel mViewModel;

  /**
   * Receives the views already located by the subclass, in this parameter order. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass will watch, which is 1 here.
   */
  public ActivityCameraBackgroundAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backText, TextView bottomHintText,
      ConstraintLayout constraintLayout, Guideline guideLineBottom, Guideline guideLineTop,
      ImageView headerImage, ImageView imageView, CardView noAudioCardView, ImageView sampleImage,
      Button saveButton, TextView titleText, SwitchCompat volumeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.bottomHintText = bottomHintText;
    this.constraintLayout = constraintLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.imageView = imageView;
    this.noAudioCardView = noAudioCardView;
    this.sampleImage = sampleImage;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.volumeSwitch = volumeSwitch;
  }

  /**
   * Uses the default binding component. The new tree is added to root only when attachToRoot is
   * true; otherwise root just supplies layout parameters.
   */
  @NonNull
  public static ActivityCameraBackgroundAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached tree with no parent, so the caller must place getRoot() itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityCameraBackgroundAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBackgroundAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBackgroundAudioBinding>inflateInternal(inflater, R.layout.activity_camera_background_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBackgroundAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBackgroundAudioBinding>inflateInternal(inflater, R.layout.activity_camera_background_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_camera_background_audio, using the default
   * component, and casts the result to this type.
   */
  public static ActivityCameraBackgroundAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBackgroundAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCameraBackgroundAudioBinding)bind(component, view, R.layout.activity_camera_background_audio);
  }

  /**
   * Gets the cameraSerial.
   *
   * @return the current value of cameraSerial
   */
  @Nullable
  public String getCameraSerial() {
    return mCameraSerial;
  }

  /**
   * Implementations must flag the serial as changed and request a rebind; storing the field alone
   * has no effect on the views.
   */
  public abstract void setCameraSerial(@Nullable String cameraSerial);

  /**
   * Gets the viewModel.
   *
   * @return the current value of viewModel
   */
  @Nullable
  public CameraBackgroundAudioViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CameraBackgroundAudioViewModel viewModel);
}
