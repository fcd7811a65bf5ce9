/*
 * Declares handles for the shared camera-setup content: nine views from content_common, including
 * two guidelines, plus the bound BaseCameraUiBuilder that supplies its texts, image and click
 * actions. Subclasses implement setHandler, which stores the builder in mHandler for getHandler.
 * Each inflate variant ends in ViewDataBinding.inflateInternal with the content_common layout id,
 * and bind casts the result of ViewDataBinding.bind. Variants without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder;

public abstract class ContentCommonBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView exitText;

  /**
   * The two guidelines only position other views; no binding in the subclass writes to them.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * The header image's drawable and scale type both come from the handler.
   */
  @NonNull
  public final ImageScaleView headerImage;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView titleText;

  /**
   * Builder last given to setHandler. It is null until one is set, and getHandler and the click
   * callbacks read it.
   */
  @Bindable
  public BaseCameraUiBuilder mHandler;

  /**
   * Views arrive already located. Their parameter order differs from the layout's slot order, and
   * the subclass maps one to the other.
   */
  public ContentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView descriptionText, TextView exitText, Guideline guideLineBottom,
      Guideline guidelineLeft, ImageScaleView headerImage, TextView helpText, TextView introText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.exitText = exitText;
    this.guideLineBottom = guideLineBottom;
    this.guidelineLeft = guidelineLeft;
    this.headerImage = headerImage;
    this.helpText = helpText;
    this.introText = introText;
    this.titleText = titleText;
  }

  public abstract void setHandler(@Nullable BaseCameraUiBuilder handler);

  @Nullable
  public BaseCameraUiBuilder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ContentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params, and attachToRoot decides whether the content is also
    // added to that root.
    return ViewDataBinding.<ContentCommonBinding>inflateInternal(inflater, R.layout.content_common, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params are applied and nothing is attached.
    return ViewDataBinding.<ContentCommonBinding>inflateInternal(inflater, R.layout.content_common, null, false, component);
  }

  public static ContentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from content_common.
    return (ContentCommonBinding)bind(component, view, R.layout.content_common);
  }
}
