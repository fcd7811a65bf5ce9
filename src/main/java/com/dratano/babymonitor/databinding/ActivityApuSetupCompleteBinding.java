/*
 * Declares the views of the activity_apu_setup_complete layout, including the ImageScaleView
 * header, and the ways to obtain a binding for it. There are no bindable variables, so callers use
 * it only to reach the views. inflate and bind pass the work to the data binding library, which
 * builds the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.ImageScaleView;

public abstract class ActivityApuSetupCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button dashboardButton;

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
  public final TextView titleText;

  /**
   * Stores each view argument as given; the subclass supplies them from the slot array it fills
   * for the layout.
   */
  public ActivityApuSetupCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dashboardButton, TextView descriptionText,
      Guideline guideLineBottom, Guideline guidelineLeft, ImageScaleView headerImage,
      TextView introText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardButton = dashboardButton;
    this.descriptionText = descriptionText;
    this.guideLineBottom = guideLineBottom;
    this.guidelineLeft = guidelineLeft;
    this.headerImage = headerImage;
    this.introText = introText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityApuSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApuSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApuSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view comes back detached.
    return ViewDataBinding.<ActivityApuSetupCompleteBinding>inflateInternal(inflater, R.layout.activity_apu_setup_complete, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApuSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApuSetupCompleteBinding>inflateInternal(inflater, R.layout.activity_apu_setup_complete, root, attachToRoot, component);
  }

  public static ActivityApuSetupCompleteBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApuSetupCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id, so the view must be that layout's root.
    return (ActivityApuSetupCompleteBinding)bind(component, view, R.layout.activity_apu_setup_complete);
  }
}
