/*
 * Holds typed references to the views of the activity_opt_in layout, including an included card
 * bound through its own ItemOptInCardBinding, plus a bindable device id, user id and opt-in view
 * model. The static inflate and bind methods create an instance or attach one to an existing view.
 * A subclass implements the abstract setters, and the getters return the last stored value, which
 * may be null. privacyCard differs from the other fields: it is a child binding rather than a
 * view, so it has its own variables and rebind cycle, which this binding drives.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel;

public abstract class ActivityOptInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This holds the binding of the included card, not a plain view. The card's root view sits
   * inside this layout.
   */
  @NonNull
  public final ItemOptInCardBinding privacyCard;

  @NonNull
  public final TextView termsDescriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * The implementation reads these ids only when the continue button is clicked; no view displays
   * them.
   */
  @Bindable
  public String mDeviceId;

  @Bindable
  public String mUserId;

  @Bindable
  public OptInViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it. The Impl passes 1 so that it can observe the included card.
   */
  public ActivityOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Button continueButton, Guideline guideLineBottom,
      Guideline guideLineTop, ImageView headerImage, TextView helpText, ImageView imageView,
      LinearLayout linearLayout, ItemOptInCardBinding privacyCard, TextView termsDescriptionText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.continueButton = continueButton;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.helpText = helpText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.privacyCard = privacyCard;
    // Registers privacyCard as a child of this binding so that the card's pending work runs from
    // this binding's pass. It must come after the assignment, because it reads the field.
    setContainedBinding(this.privacyCard);
    this.termsDescriptionText = termsDescriptionText;
    this.titleText = titleText;
  }

  public abstract void setDeviceId(@Nullable String deviceId);

  @Nullable
  public String getDeviceId() {
    return mDeviceId;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setViewModel(@Nullable OptInViewModel viewModel);

  @Nullable
  public OptInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_opt_in with the default binding component. When attachToRoot is false, root
   * only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptInBinding>inflateInternal(inflater, R.layout.activity_opt_in, root, attachToRoot, component);
  }

  /**
   * This overload has no parent: it reaches inflateInternal with a null root and attachToRoot
   * false, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOptInBinding>inflateInternal(inflater, R.layout.activity_opt_in, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_opt_in, including its included card, and casts the
   * base bind result to this type.
   */
  public static ActivityOptInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOptInBinding)bind(component, view, R.layout.activity_opt_in);
  }
}
