/*
 * Declares the typed view fields of the activity_set_video_quality layout, including the included
 * qualityParentLayout binding, together with two bindable variables: a CameraVideoQuality and a
 * CameraVideoQualityViewModel. The static inflate and bind overloads mirror each other. The
 * overloads without a component use DataBindingUtil's default component, and every overload
 * reaches ViewDataBinding.inflateInternal or bind with this layout id. Subclasses implement the
 * two setters, and the getters return the last value stored.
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

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.model.CameraVideoQuality;
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel;

public abstract class ActivitySetVideoQualityBinding extends ViewDataBinding {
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

  /**
   * The included layout is held as its own binding, so its views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final ItemVideoQualityBinding qualityParentLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topHintText;

  /**
   * Reading this gives the last value stored by the setter's implementation, or null before any
   * value is stored.
   */
  @Bindable
  public CameraVideoQuality mVideoQuality;

  @Bindable
  public CameraVideoQualityViewModel mViewModel;

  public ActivitySetVideoQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, TextView bottomHintText, ConstraintLayout constraintLayout,
      Guideline guideLineBottom, Guideline guideLineTop, ImageView headerImage, ImageView imageView,
      ItemVideoQualityBinding qualityParentLayout, Button saveButton, TextView titleText,
      TextView topHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.bottomHintText = bottomHintText;
    this.constraintLayout = constraintLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.imageView = imageView;
    this.qualityParentLayout = qualityParentLayout;
    // Marks the included binding as contained in this one. This relies on the field being assigned
    // on the line before.
    setContainedBinding(this.qualityParentLayout);
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.topHintText = topHintText;
  }

  public abstract void setVideoQuality(@Nullable CameraVideoQuality videoQuality);

  @Nullable
  public CameraVideoQuality getVideoQuality() {
    return mVideoQuality;
  }

  public abstract void setViewModel(@Nullable CameraVideoQualityViewModel viewModel);

  @Nullable
  public CameraVideoQualityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through unchanged. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_video_quality, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with no parent and not attached.
    return ViewDataBinding.<ActivitySetVideoQualityBinding>inflateInternal(inflater, R.layout.activity_set_video_quality, null, false, component);
  }

  public static ActivitySetVideoQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetVideoQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root. bind looks up the binding for that
    // layout id.
    return (ActivitySetVideoQualityBinding)bind(component, view, R.layout.activity_set_video_quality);
  }
}
