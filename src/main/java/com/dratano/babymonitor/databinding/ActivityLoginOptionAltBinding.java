/*
 * Holds typed references to the alternate login-option screen's views, including a FrameLayout
 * named optionContainer, and one bindable variable, a MainLoginViewModel. setViewModel is abstract
 * so a concrete subclass can record the change and schedule a rebind, while getViewModel returns
 * the stored field. The static inflate and bind methods create or wrap
 * R.layout.activity_login_option_alt. They use DataBindingUtil's default component unless one is
 * given.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.login.MainLoginViewModel;

public abstract class ActivityLoginOptionAltBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout optionContainer;

  @NonNull
  public final TextView supportButton;

  /**
   * Null until set through setViewModel.
   */
  @Bindable
  public MainLoginViewModel mViewModel;

  /**
   * Each view is assigned once, and the parameter order fixes which found view lands in which
   * field.
   */
  public ActivityLoginOptionAltBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, Guideline guidelineLeft, ImageView headerLogo,
      TextView headerTitle, ImageView imageView2, FrameLayout optionContainer,
      TextView supportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guidelineLeft = guidelineLeft;
    this.headerLogo = headerLogo;
    this.headerTitle = headerTitle;
    this.imageView2 = imageView2;
    this.optionContainer = optionContainer;
    this.supportButton = supportButton;
  }

  public abstract void setViewModel(@Nullable MainLoginViewModel viewModel);

  @Nullable
  public MainLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginOptionAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginOptionAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login_option_alt and returns its binding as this type.
    return ViewDataBinding.<ActivityLoginOptionAltBinding>inflateInternal(inflater, R.layout.activity_login_option_alt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOptionAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginOptionAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root view's layout_ attributes have no
    // parent to be resolved against.
    return ViewDataBinding.<ActivityLoginOptionAltBinding>inflateInternal(inflater, R.layout.activity_login_option_alt, null, false, component);
  }

  public static ActivityLoginOptionAltBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_login_option_alt instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOptionAltBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginOptionAltBinding)bind(component, view, R.layout.activity_login_option_alt);
  }
}
