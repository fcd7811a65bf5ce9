/*
 * Wraps the views of the security-type dialog layout so callers can reach its title and five
 * buttons as typed fields and give it one click listener. Callers get an instance from the inflate
 * overloads, which all end in inflateInternal with the dialog layout, or from bind on an already
 * inflated root view. Either way a concrete subclass fills the fields. The listener lives in
 * mClick, while the setter that stores it and triggers the rebind is left abstract.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.dialog.SecurityTypeDialog;

public abstract class DialogSecurityTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button autoButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button wpa2Button;

  @NonNull
  public final Button wpaButton;

  @NonNull
  public final Button wpaWpa2Button;

  /**
   * Listener set through setClick and read back by getClick; it stays null until a caller assigns
   * one.
   */
  @Bindable
  public SecurityTypeDialog.SecurityTypeDialogClickListener mClick;

  public DialogSecurityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button autoButton, Button cancelButton, TextView titleText, Button wpa2Button,
      Button wpaButton, Button wpaWpa2Button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoButton = autoButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.wpa2Button = wpa2Button;
    this.wpaButton = wpaButton;
    this.wpaWpa2Button = wpaWpa2Button;
  }

  public abstract void setClick(
      @Nullable SecurityTypeDialog.SecurityTypeDialogClickListener click);

  @Nullable
  public SecurityTypeDialog.SecurityTypeDialogClickListener getClick() {
    return mClick;
  }

  /**
   * Supplies the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static DialogSecurityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSecurityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecurityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSecurityTypeBinding>inflateInternal(inflater, R.layout.dialog_security_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSecurityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSecurityTypeBinding>inflateInternal(inflater, R.layout.dialog_security_type, null, false, component);
  }

  /**
   * The view must be the root of the dialog layout; the result of the component-taking bind is
   * cast to this type.
   */
  public static DialogSecurityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecurityTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSecurityTypeBinding)bind(component, view, R.layout.dialog_security_type);
  }
}
