/*
 * Declares the typed handle for the sign-up screen layout: one final field for each view it
 * exposes, the binding of the included password-validation layout, and two bindable variables, a
 * SignUpViewModel and a device UUID string. The setters are abstract and are implemented in
 * FragmentSignUpBindingImpl, which turns them into rebinds, while the getters only return the
 * backing fields. Every static inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.fragment_sign_up and casts the result to this type.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView haveAnAccount;

  @NonNull
  public final CheckBox legalCheckBox;

  @NonNull
  public final LinearLayout legalContainer;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * Holds the binding of the included password-validation layout rather than a plain view; the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final ContentPassValidBinding passwordValidationLayout;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final ConstraintLayout signUpConstraintLayout;

  @NonNull
  public final TextView termsAndPrivacyText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * These are the public backing fields of the two bindable variables. Writing them directly skips
   * the dirty-flag, notify and rebind steps that the Impl setters perform, so go through
   * setViewModel and setDeviceUUID.
   */
  @Bindable
  public SignUpViewModel mViewModel;

  @Bindable
  public String mDeviceUUID;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the Impl passes 1, the slot used to observe passwordValidationLayout.
   */
  public FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEditText, TextInputLayout emailInputLayout, FrameLayout frameLayout,
      TextView haveAnAccount, CheckBox legalCheckBox, LinearLayout legalContainer, TextView logIn,
      TextInputEditText passwordEditText, ContentPassValidBinding passwordValidationLayout,
      Button signUpButton, ConstraintLayout signUpConstraintLayout, TextView termsAndPrivacyText,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.frameLayout = frameLayout;
    this.haveAnAccount = haveAnAccount;
    this.legalCheckBox = legalCheckBox;
    this.legalContainer = legalContainer;
    this.logIn = logIn;
    this.passwordEditText = passwordEditText;
    this.passwordValidationLayout = passwordValidationLayout;
    // Registers the included binding as contained by this one, so its rebinds are driven from this
    // binding. It must come after the assignment above, whose value it reads.
    setContainedBinding(this.passwordValidationLayout);
    this.signUpButton = signUpButton;
    this.signUpConstraintLayout = signUpConstraintLayout;
    this.termsAndPrivacyText = termsAndPrivacyText;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Implemented in FragmentSignUpBindingImpl, which stores the value, sets a dirty bit and
   * requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDeviceUUID(@Nullable String deviceUUID);

  @Nullable
  public String getDeviceUUID() {
    return mDeviceUUID;
  }

  /**
   * Uses the default DataBindingComponent. root may be null, and attachToRoot works as in
   * LayoutInflater.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the component overload below.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentSignUpBinding)ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentSignUpBinding)ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Binds a view of fragment_sign_up that is already inflated, using the default component.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
