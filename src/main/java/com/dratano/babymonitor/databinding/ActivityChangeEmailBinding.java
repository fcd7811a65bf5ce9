/*
 * Declares the typed handle for the change-email screen layout: one final field for each view the
 * layout exposes, plus two bindable variables, the user's email and the ChangeEmailViewModel. The
 * constructor only stores views that a subclass has already located. The two setters are abstract,
 * so the subclass can both record the value and schedule a rebind. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.activity_change_email, and
 * returns the result cast to this type.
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
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText currentEmailEditText;

  @NonNull
  public final TextInputLayout currentEmailInputLayout;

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
  public final TextInputEditText newEmailEditText;

  @NonNull
  public final TextInputLayout newEmailInputLayout;

  @NonNull
  public final TextView userName;

  /**
   * Holds the value last passed to setUserEmail and is null until then. getUserEmail returns it as
   * is; assigning the field directly skips the dirty flag, so no view would be refreshed.
   */
  @Bindable
  public String mUserEmail;

  /**
   * Holds the view model last passed to setViewModel and is null until then. The subclass's event
   * handlers read this field at the moment an event arrives.
   */
  @Bindable
  public ChangeEmailViewModel mViewModel;

  /**
   * Views arrive in this fixed parameter order from the subclass. Several parameters share a type,
   * such as the two Guidelines, the two TextInputEditTexts and the two TextInputLayouts. Swapping
   * two of them would still compile but would wire the wrong view into a field.
   */
  public ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, ImageView circleImage, Button confirmButton,
      ConstraintLayout constraintLayout, TextInputEditText currentEmailEditText,
      TextInputLayout currentEmailInputLayout, TextView descriptionText, Guideline guideLineBottom,
      Guideline guideLineTop, ImageView headerImage, ImageView imageView,
      TextInputEditText newEmailEditText, TextInputLayout newEmailInputLayout, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.circleImage = circleImage;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.currentEmailEditText = currentEmailEditText;
    this.currentEmailInputLayout = currentEmailInputLayout;
    this.descriptionText = descriptionText;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.imageView = imageView;
    this.newEmailEditText = newEmailEditText;
    this.newEmailInputLayout = newEmailInputLayout;
    this.userName = userName;
  }

  /**
   * Abstract so the implementation can store the value, set its dirty bit and request a rebind in
   * one call.
   */
  public abstract void setUserEmail(@Nullable String userEmail);

  @Nullable
  public String getUserEmail() {
    return mUserEmail;
  }

  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent by delegating to the component overload with the default binding
   * component.
   */
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, but with the default component; with a null root there is no
   * parent to attach to.
   */
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated view is returned
    // unattached.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default binding component.
   */
  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_change_email.
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
