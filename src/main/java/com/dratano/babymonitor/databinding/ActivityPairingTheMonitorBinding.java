/*
 * Holds typed references to the views of the activity_pairing_the_monitor layout, including
 * several guidelines, header images, an animation view and step and title texts, along with a
 * single bindable CameraSetupUiHandler. Callers get an instance from inflate or bind and pass the
 * handler to the abstract setHandler, which a subclass implements. getHandler only returns the
 * stored field and may give null before a handler is set. The constructor receives views that were
 * already found and keeps them, so each @NonNull view field stays fixed for the life of the
 * binding.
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

public abstract class ActivityPairingTheMonitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageView explanationGif;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guidelineExplanation;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView headerImageBackground;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final TextView stepNumberText;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View verticalDivider;

  /**
   * This is the only variable in the layout. The subclass writes it before requesting a rebind, so
   * getHandler already returns a new handler before the views react to it.
   */
  @Bindable
  public CameraSetupUiHandler mHandler;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it. verticalDivider is typed as a plain View because only View methods are needed on it.
   */
  public ActivityPairingTheMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView exitText,
      ImageView explanationGif, Guideline guideLineBottom, Guideline guideLineTop,
      Guideline guidelineExplanation, ImageView headerImage, ImageView headerImageBackground,
      TextView helpText, ImageView imageView, LinearLayout noLayout, TextView stepNumberText,
      Guideline titleGuideline, TextView titleText, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.exitText = exitText;
    this.explanationGif = explanationGif;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.guidelineExplanation = guidelineExplanation;
    this.headerImage = headerImage;
    this.headerImageBackground = headerImageBackground;
    this.helpText = helpText;
    this.imageView = imageView;
    this.noLayout = noLayout;
    this.stepNumberText = stepNumberText;
    this.titleGuideline = titleGuideline;
    this.titleText = titleText;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Implemented by a subclass, which is responsible for storing the handler and scheduling a
   * rebind.
   */
  public abstract void setHandler(@Nullable CameraSetupUiHandler handler);

  @Nullable
  public CameraSetupUiHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates activity_pairing_the_monitor with the default binding component. When attachToRoot is
   * false, root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityPairingTheMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight to inflateInternal instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityPairingTheMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPairingTheMonitorBinding>inflateInternal(inflater, R.layout.activity_pairing_the_monitor, root, attachToRoot, component);
  }

  /**
   * This overload has no parent: it reaches inflateInternal with a null root and attachToRoot
   * false, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityPairingTheMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPairingTheMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPairingTheMonitorBinding>inflateInternal(inflater, R.layout.activity_pairing_the_monitor, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pairing_the_monitor instead of inflating a new
   * one, and casts the base bind result to this type.
   */
  public static ActivityPairingTheMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPairingTheMonitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPairingTheMonitorBinding)bind(component, view, R.layout.activity_pairing_the_monitor);
  }
}
