/*
 * Declares typed view handles and a handler variable for the activity_camera_scan_qr_code layout.
 * Static factories either inflate that layout or bind a view that is already inflated. They
 * delegate to ViewDataBinding, which produces the concrete subclass. setHandler is abstract so
 * that subclass can store the handler, mark it dirty and refresh the bound views.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler;

public abstract class ActivityCameraScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView stepNumberText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final LinearLayout yesLayout;

  /**
   * Only the subclass's setHandler writes this field. getHandler returns the last value set, or
   * null before any set.
   */
  @Bindable
  public CameraSetupUiHandler mHandler;

  /**
   * Receives views the subclass has already located and cast. guideLineTop and guidelineTop are
   * two different views even though their names nearly match. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public ActivityCameraScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, TextView exitText, Guideline guideLineBottom, Guideline guideLineTop,
      Guideline guidelineTop, ImageView headerImage, TextView helpText, ImageView imageView,
      LinearLayout noLayout, ImageView qrCodeImageView, TextView stepNumberText, TextView titleText,
      View verticalDivider, LinearLayout yesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.exitText = exitText;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.guidelineTop = guidelineTop;
    this.headerImage = headerImage;
    this.helpText = helpText;
    this.imageView = imageView;
    this.noLayout = noLayout;
    this.qrCodeImageView = qrCodeImageView;
    this.stepNumberText = stepNumberText;
    this.titleText = titleText;
    this.verticalDivider = verticalDivider;
    this.yesLayout = yesLayout;
  }

  @Nullable
  public CameraSetupUiHandler getHandler() {
    return mHandler;
  }

  /**
   * The implementation must store the handler and request a rebind, otherwise the views keep
   * showing the old handler's step and title.
   */
  public abstract void setHandler(@Nullable CameraSetupUiHandler handler);

  @NonNull
  public static ActivityCameraScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The component is passed through
    // untyped.
    return ViewDataBinding.<ActivityCameraScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_camera_scan_qr_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but the caller chooses the parent and whether the inflated root is attached
    // to it.
    return ViewDataBinding.<ActivityCameraScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_camera_scan_qr_code, root, attachToRoot, component);
  }

  public static ActivityCameraScanQrCodeBinding bind(@NonNull View view) {
    // Binds with the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from
    // R.layout.activity_camera_scan_qr_code, because bind picks the binding class by that layout
    // id.
    return (ActivityCameraScanQrCodeBinding)bind(component, view, R.layout.activity_camera_scan_qr_code);
  }
}
