/*
 * Declares the typed binding for the content_what_you_need layout. It exposes twelve views of that
 * layout as final fields, among them two Guidelines, an ImageScaleView header and a LinearLayout,
 * and holds one bindable CameraSetupUiHandler. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, and the subclass returned there supplies the views through the
 * constructor and implements setHandler.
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
import com.dratano.babymonitor.ui.ImageScaleView;
import com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler;

public abstract class ContentWhatYouNeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView exitText;

  /**
   * Guideline fields are exposed like the other views, so callers can move the constraint lines at
   * run time.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Typed as the app's ImageScaleView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final ImageScaleView headerImage;

  @NonNull
  public final ImageView headerImageBackground;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as LinearLayout rather than View, so callers can reach its child and orientation methods
   * directly.
   */
  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final TextView stepNumberText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Written only through setHandler in a subclass and returned by getHandler; it starts as null.
   */
  @Bindable
  public CameraSetupUiHandler mHandler;

  /**
   * The subclass passes its tracked observable count and the twelve views in field order; each
   * view is stored once and never replaced.
   */
  public ContentWhatYouNeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, TextView exitText, Guideline guideLineBottom,
      Guideline guidelineTop, ImageScaleView headerImage, ImageView headerImageBackground,
      TextView helpText, ImageView imageView, LinearLayout noLayout, TextView stepNumberText,
      TextView titleText, View verticalDivider) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.exitText = exitText;
    this.guideLineBottom = guideLineBottom;
    this.guidelineTop = guidelineTop;
    this.headerImage = headerImage;
    this.headerImageBackground = headerImageBackground;
    this.helpText = helpText;
    this.imageView = imageView;
    this.noLayout = noLayout;
    this.stepNumberText = stepNumberText;
    this.titleText = titleText;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Implemented by the subclass; the abstract class itself never writes mHandler.
   */
  public abstract void setHandler(@Nullable CameraSetupUiHandler handler);

  @Nullable
  public CameraSetupUiHandler getHandler() {
    return this.mHandler;
  }

  @NonNull
  public static ContentWhatYouNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses the default component from DataBindingUtil; the deprecated overload lets a
    // caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentWhatYouNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ContentWhatYouNeedBinding>inflateInternal(inflater, R.layout.content_what_you_need, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWhatYouNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentWhatYouNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ContentWhatYouNeedBinding>inflateInternal(inflater, R.layout.content_what_you_need, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating one; the view is expected to come from
   * content_what_you_need.
   */
  public static ContentWhatYouNeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWhatYouNeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by bind(component, view, layoutId) to
    // this type.
    return (ContentWhatYouNeedBinding)bind(component, view, R.layout.content_what_you_need);
  }
}
