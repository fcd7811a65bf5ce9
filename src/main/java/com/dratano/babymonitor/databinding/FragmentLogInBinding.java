/*
 * Declares the binding for the fragment_log_in layout. It holds seven view references and two
 * bindable view models, a MainLoginViewModel and a LogInViewModel, each with an abstract setter
 * for a subclass and a getter. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_log_in, and the overloads without a
 * component supply the default DataBindingComponent. bind wraps an existing view that must be that
 * layout's root.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.login.MainLoginViewModel;
import com.dratano.babymonitor.ui.login.log_in.LogInViewModel;

public abstract class FragmentLogInBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setMainViewModel. It is null until then, and getMainViewModel returns it
   * as is.
   */
  @Bindable
  public MainLoginViewModel mMainViewModel;

  /**
   * Set by the subclass's setViewModel. It is null until then, and getViewModel returns it as is.
   */
  @Bindable
  public LogInViewModel mViewModel;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout forgotPasswordLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final ConstraintLayout signInConstraintLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * A subclass passes the views in this exact order, and each one is stored in the final field of
   * the same name.
   */
  public FragmentLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEditText, TextInputLayout emailInputLayout,
      LinearLayout forgotPasswordLayout, TextInputEditText passwordEditText, Button signInButton,
      ConstraintLayout signInConstraintLayout, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.passwordEditText = passwordEditText;
    this.signInButton = signInButton;
    this.signInConstraintLayout = signInConstraintLayout;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setMainViewModel(@Nullable MainLoginViewModel mainViewModel);

  @Nullable
  public MainLoginViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable LogInViewModel viewModel);

  @Nullable
  public LogInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller is responsible for attaching the
    // returned root view.
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, null, false, component);
  }

  public static FragmentLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for fragment_log_in. A view from a different layout will not
    // yield this binding.
    return (FragmentLogInBinding)bind(component, view, R.layout.fragment_log_in);
  }
}
