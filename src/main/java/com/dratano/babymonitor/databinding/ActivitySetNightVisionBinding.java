/*
 * Declares the typed view fields and the bindable view model for the activity_set_night_vision
 * layout, plus static factories that inflate that layout or bind an already inflated view. The
 * overloads without a component pass DataBindingUtil's default component. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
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
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel;

public abstract class ActivitySetNightVisionBinding extends ViewDataBinding {
  /**
   * The included night-vision value layout, held as its own binding rather than as a view.
   */
  @NonNull
  public final ItemNightVisionValueBinding autoLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageSample;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Set through setViewModel in the subclass, which also marks the binding dirty and requests a
   * rebind. Assigning the field directly would skip both steps.
   */
  @Bindable
  public CameraNightVisionViewModel mViewModel;

  public ActivitySetNightVisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNightVisionValueBinding autoLayout, TextView backText, ConstraintLayout constraintLayout,
      Guideline guideLineBottom, Guideline guideLineTop, ImageView headerImage, ImageView imageSample,
      ImageView imageView, Button saveButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    // Registers the included binding as contained in this one, so rebinds of the child are driven
    // through this parent. The field must be assigned first.
    setContainedBinding(this.autoLayout);
    this.backText = backText;
    this.constraintLayout = constraintLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.imageSample = imageSample;
    this.imageView = imageView;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the model and sets a dirty bit, so executeBindings passes it to the
   * included layout.
   */
  public abstract void setViewModel(@Nullable CameraNightVisionViewModel viewModel);

  @Nullable
  public CameraNightVisionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetNightVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetNightVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNightVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_night_vision, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetNightVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivitySetNightVisionBinding>inflateInternal(inflater, R.layout.activity_set_night_vision, null, false, component);
  }

  public static ActivitySetNightVisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNightVisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout. bind(component, view, id) looks up
    // the binding by that layout id.
    return (ActivitySetNightVisionBinding)bind(component, view, R.layout.activity_set_night_vision);
  }
}
