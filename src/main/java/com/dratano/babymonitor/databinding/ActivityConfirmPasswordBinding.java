/*
 * Holds typed references to the views of the confirm-password layout, together with three bindable
 * variables: a new email string, an old email string and a ConfirmPasswordViewModel. The
 * constructor only stores the views a subclass has already located. Unlike the change-password
 * binding, it registers no included layout. Every static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_confirm_password. The abstract
 * setters leave dirty tracking and rebinding to the concrete subclass.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordViewModel;

public abstract class ActivityConfirmPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * These variable fields are public; assigning one directly changes what its getter returns
   * without going through the abstract setter, so this class requests no rebind.
   */
  @Bindable
  public String mNewEmail;

  @Bindable
  public String mOldEmail;

  @Bindable
  public ConfirmPasswordViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; each view is stored exactly
   * as passed.
   */
  public ActivityConfirmPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backText, ImageView circleImage, Button confirmButton,
      ConstraintLayout constraintLayout, TextInputEditText currentPasswordEditText,
      TextInputLayout currentPasswordInputLayout, TextView descriptionText,
      Guideline guideLineBottom, Guideline guideLineTop, ImageView headerImage, ImageView imageView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.circleImage = circleImage;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.descriptionText = descriptionText;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Nullable
  public String getNewEmail() {
    return mNewEmail;
  }

  public abstract void setNewEmail(@Nullable String newEmail);

  @Nullable
  public String getOldEmail() {
    return mOldEmail;
  }

  public abstract void setOldEmail(@Nullable String oldEmail);

  @Nullable
  public ConfirmPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConfirmPasswordViewModel viewModel);

  /**
   * The non-deprecated overloads supply DataBindingUtil's default component, which is null unless
   * one was set; the deprecated forms take an explicit component object.
   */
  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityConfirmPasswordBinding>inflateInternal(inflater, R.layout.activity_confirm_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityConfirmPasswordBinding>inflateInternal(inflater, R.layout.activity_confirm_password, null, false, component);
  }

  /**
   * The view must be the root of an activity_confirm_password inflation; the cast relies on bind
   * returning a binding of this type for that layout id.
   */
  public static ActivityConfirmPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmPasswordBinding)bind(component, view, R.layout.activity_confirm_password);
  }
}
