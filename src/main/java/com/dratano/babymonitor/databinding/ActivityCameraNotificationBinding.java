/*
 * Declares the typed holder for the activity_camera_notification layout. It exposes ten of its
 * views as final fields and carries two bindable variables, a SensitivitySettingsAdapter and a
 * CameraNotificationViewModel, whose setters a subclass implements. The getters return the fields
 * as they stand. Each inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_camera_notification. When none is given, they use DataBindingUtil's
 * default component.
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
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel;
import com.dratano.babymonitor.ui.camera_settings.camera_notification.SensitivitySettingsAdapter;

public abstract class ActivityCameraNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineBottom2;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideLineTop2;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Holds only a reference. getAdapter returns it unchanged, and it stays null until the
   * subclass's setAdapter stores one.
   */
  @Bindable
  public SensitivitySettingsAdapter mAdapter;

  @Bindable
  public CameraNotificationViewModel mViewModel;

  /**
   * The views arrive already cast. A subclass must pass its bindings in exactly this parameter
   * order, the two guideline pairs included.
   */
  public ActivityCameraNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backText, ConstraintLayout constraintLayout,
      Guideline guideLineBottom, Guideline guideLineBottom2, Guideline guideLineTop,
      Guideline guideLineTop2, ImageView headerImage, ImageView imageView, Button saveButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.constraintLayout = constraintLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineBottom2 = guideLineBottom2;
    this.guideLineTop = guideLineTop;
    this.guideLineTop2 = guideLineTop2;
    this.headerImage = headerImage;
    this.imageView = imageView;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  public abstract void setAdapter(@Nullable SensitivitySettingsAdapter adapter);

  @Nullable
  public SensitivitySettingsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CameraNotificationViewModel viewModel);

  @Nullable
  public CameraNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCameraNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When given, root supplies layout params and, if attachToRoot is true, becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivityCameraNotificationBinding>inflateInternal(inflater, R.layout.activity_camera_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCameraNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityCameraNotificationBinding>inflateInternal(inflater, R.layout.activity_camera_notification, null, false, component);
  }

  public static ActivityCameraNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_camera_notification, since that layout
    // id selects the binding class.
    return (ActivityCameraNotificationBinding)bind(component, view, R.layout.activity_camera_notification);
  }
}
