/*
 * Declares typed handles for every view of the Wi-Fi setup layout, plus two @Bindable slots: a
 * WiFiConnectionUiHandler and a WiFiConnectionViewModel. The constructor only stores views that a
 * subclass has already looked up. Filling the two slots and rebinding are left to the abstract
 * setters, which ActivityCameraSetupWifiBindingImpl implements. The static inflate and bind
 * overloads all resolve to R.layout.activity_camera_setup_wifi, and those without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionUiHandler;
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel;

public abstract class ActivityCameraSetupWifiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final CheckBox hiddenCheckBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final CheckBox passCheckBox;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView securityTypeText;

  @NonNull
  public final TextInputEditText ssidEditText;

  @NonNull
  public final TextInputLayout ssidInputLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setHandler is called. The subclass skips exit, help and security-type taps while it
   * is null.
   */
  @Bindable
  public WiFiConnectionUiHandler mHandler;

  /**
   * Null until setViewModel is called. Text, check-box, root and next-button events meant for it
   * are dropped while it is null.
   */
  @Bindable
  public WiFiConnectionViewModel mViewModel;

  /**
   * Each argument is stored as given, so the order of parameters must match the casts the subclass
   * makes from its bindings array.
   */
  public ActivityCameraSetupWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView exitText,
      Guideline guideLineBottom, Guideline guideLineTop, ImageView headerImage, TextView helpText,
      CheckBox hiddenCheckBox, ImageView imageView, Button nextButton, CheckBox passCheckBox,
      TextInputEditText passwordEditText, TextInputLayout passwordInputLayout,
      TextView securityTypeText, TextInputEditText ssidEditText, TextInputLayout ssidInputLayout,
      TextView titleText) {
    // The subclass passes 0 for _localFieldCount, so this binding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.exitText = exitText;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.helpText = helpText;
    this.hiddenCheckBox = hiddenCheckBox;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.passCheckBox = passCheckBox;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.securityTypeText = securityTypeText;
    this.ssidEditText = ssidEditText;
    this.ssidInputLayout = ssidInputLayout;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the handler, sets bit 0x1 and requests a rebind. Because the click
   * callbacks read the field at event time, no view is updated by that rebind.
   */
  public abstract void setHandler(@Nullable WiFiConnectionUiHandler handler);

  @Nullable
  public WiFiConnectionUiHandler getHandler() {
    return mHandler;
  }

  /**
   * The implementation stores the view model and sets bit 0x2. As with the handler, callbacks pick
   * up the new value on their next event.
   */
  public abstract void setViewModel(@Nullable WiFiConnectionViewModel viewModel);

  @Nullable
  public WiFiConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCameraSetupWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraSetupWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityCameraSetupWifiBinding>inflateInternal(inflater, R.layout.activity_camera_setup_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraSetupWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraSetupWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityCameraSetupWifiBinding>inflateInternal(inflater, R.layout.activity_camera_setup_wifi, null, false, component);
  }

  public static ActivityCameraSetupWifiBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraSetupWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_camera_setup_wifi layout, because
    // the base bind picks the binding class from that layout id.
    return (ActivityCameraSetupWifiBinding)bind(component, view, R.layout.activity_camera_setup_wifi);
  }
}
