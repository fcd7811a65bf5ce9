/*
 * Declares the typed handle for the change-email verification layout: final fields for its views,
 * including a PinView for the code, plus two bindable variables, the email and the
 * ChangeEmailVerificationViewModel. The constructor stores views that a subclass has already
 * located. The abstract setters let that subclass mark each variable dirty and request a rebind.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_change_email_verification.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dpizarro.pinview.library.PinView;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityChangeEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView didNotGetEmailTextView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final TextView supportButton;

  @NonNull
  public final TextView verificationInstructions;

  /**
   * Holds the value last passed to setEmail and is null until then. The subclass uses it both for
   * the PIN-complete listener and for resend clicks.
   */
  @Bindable
  public String mEmail;

  /**
   * Holds the view model last passed to setViewModel, or null. Event handlers and the PIN listener
   * build read it.
   */
  @Bindable
  public ChangeEmailVerificationViewModel mViewModel;

  /**
   * Four parameters are TextViews in fixed positions. Swapping any two would compile but would
   * wire the wrong view into a field.
   */
  public ActivityChangeEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, TextView didNotGetEmailTextView,
      Guideline guidelineLeft, ImageView headerLogo, ImageView imageView2, PinView otpView,
      TextView resendCodeTextView, TextView supportButton, TextView verificationInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.didNotGetEmailTextView = didNotGetEmailTextView;
    this.guidelineLeft = guidelineLeft;
    this.headerLogo = headerLogo;
    this.imageView2 = imageView2;
    this.otpView = otpView;
    this.resendCodeTextView = resendCodeTextView;
    this.supportButton = supportButton;
    this.verificationInstructions = verificationInstructions;
  }

  /**
   * Abstract so the implementation can record the value and schedule a rebind; direct assignment
   * to mEmail does neither.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setViewModel(@Nullable ChangeEmailVerificationViewModel viewModel);

  @Nullable
  public ChangeEmailVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_change_email_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<ActivityChangeEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_change_email_verification, null, false, component);
  }

  public static ActivityChangeEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_change_email_verification.
    return (ActivityChangeEmailVerificationBinding)bind(component, view, R.layout.activity_change_email_verification);
  }
}
