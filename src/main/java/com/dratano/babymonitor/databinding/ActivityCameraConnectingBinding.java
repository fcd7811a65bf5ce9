/*
 * Exposes the views of the camera-connecting layout as non-null final fields and carries one
 * bindable Integer, mImageResource. Instances come from the static inflate overloads, which build
 * the tree from R.layout.activity_camera_connecting, or from bind on an existing root.
 * setImageResource is abstract. ActivityCameraConnectingBindingImpl implements it by flagging the
 * change and, on rebind, giving the value to headerImage.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.ImageScaleView;

public abstract class ActivityCameraConnectingBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageScaleView headerImage;

  @NonNull
  public final ImageView headerImageBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View verticalDivider;

  /**
   * The subclass reads this as the drawable resource id for headerImage, and a null value arrives
   * there as 0. A direct assignment skips the flag and rebind that setImageResource performs.
   */
  @Bindable
  public Integer mImageResource;

  /**
   * Receives the views located by the subclass, in this parameter order. The subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  public ActivityCameraConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, Guideline guideLineBottom,
      Guideline guidelineLeft, ImageScaleView headerImage, ImageView headerImageBackground,
      ImageView imageView, TextView introText, ImageView stateIcon, TextView titleText,
      View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.guideLineBottom = guideLineBottom;
    this.guidelineLeft = guidelineLeft;
    this.headerImage = headerImage;
    this.headerImageBackground = headerImageBackground;
    this.imageView = imageView;
    this.introText = introText;
    this.stateIcon = stateIcon;
    this.titleText = titleText;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Uses the default component; the tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCameraConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached tree, so the caller must add getRoot() itself, for instance with
   * setContentView.
   */
  @NonNull
  public static ActivityCameraConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraConnectingBinding>inflateInternal(inflater, R.layout.activity_camera_connecting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraConnectingBinding>inflateInternal(inflater, R.layout.activity_camera_connecting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_camera_connecting, using the default component.
   */
  public static ActivityCameraConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraConnectingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCameraConnectingBinding)bind(component, view, R.layout.activity_camera_connecting);
  }

  /**
   * Gets the imageResource.
   *
   * @return the current value of imageResource
   */
  @Nullable
  public Integer getImageResource() {
    return mImageResource;
  }

  /**
   * Implementations must mark the value dirty and request a rebind before headerImage changes.
   */
  public abstract void setImageResource(@Nullable Integer imageResource);
}
