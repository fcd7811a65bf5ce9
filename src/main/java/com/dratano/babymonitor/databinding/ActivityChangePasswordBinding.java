/*
 * Holds typed references to the views of the change-password layout, plus two bindable variables
 * that the layout's expressions read: a user id string and a ChangePasswordViewModel. The
 * constructor receives every view already located by a subclass and registers the nested
 * password-validation binding as contained. Every static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_change_password. The setters are
 * abstract, so a concrete subclass decides how a changed variable marks itself dirty and triggers
 * a rebind.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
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
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guidelineKeyboard;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final ContentPassValidBinding passwordValidationLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Assigning this public field directly changes what getUserId returns but skips the dirty flag
   * and rebind request that setUserId performs in the implementation.
   */
  @Bindable
  public String mUserId;

  @Bindable
  public ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the view
   * arguments arrive in the order the subclass maps them from the inflated hierarchy.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, ImageView circleImage, Button confirmButton,
      ConstraintLayout constraintLayout, TextInputEditText currentPasswordEditText,
      TextInputLayout currentPasswordInputLayout, Guideline guideLineBottom, Guideline guideLineTop,
      Guideline guidelineKeyboard, ImageView headerImage, ImageView imageView,
      TextInputEditText newPasswordEditText, TextInputLayout newPasswordInputLayout,
      ContentPassValidBinding passwordValidationLayout, ScrollView scrollView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.circleImage = circleImage;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.guidelineKeyboard = guidelineKeyboard;
    this.headerImage = headerImage;
    this.imageView = imageView;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.passwordValidationLayout = passwordValidationLayout;
    // Registering the included binding as contained links it to this binding, so its rebind
    // requests are routed through this one rather than being scheduled on their own.
    setContainedBinding(this.passwordValidationLayout);
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  /**
   * The non-deprecated overloads supply the default DataBindingComponent from DataBindingUtil,
   * which is null unless one was set.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * The view must be the root of an activity_change_password inflation; the result is cast on the
   * assumption that bind returns a binding of this type for that layout id.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
