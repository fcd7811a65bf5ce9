/*
 * Abstract binding for the advanced settings switch row, holding a switch and a title text view
 * plus the bound ItemSettingsSwitch. Subclasses implement setData to store the item and refresh
 * the views. The static inflate and bind methods create or attach the binding for layout
 * item_advanced_settings_switch, with the default binding component filled in when none is given.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSwitch;

public abstract class ItemAdvancedSettingsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final TextView itemTitleText;

  @Bindable
  public ItemSettingsSwitch mData;

  /**
   * The views come from the subclass, which finds them in the inflated layout; _localFieldCount
   * tells the base class how many observables it may register.
   */
  public ItemAdvancedSettingsSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat itemSwitch, TextView itemTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwitch = itemSwitch;
    this.itemTitleText = itemTitleText;
  }

  /**
   * Implementations must store the item in mData and schedule a rebind.
   */
  public abstract void setData(@Nullable ItemSettingsSwitch data);

  @Nullable
  public ItemSettingsSwitch getData() {
    return mData;
  }

  @NonNull
  public static ItemAdvancedSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads without a component use the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvancedSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemAdvancedSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_advanced_settings_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvancedSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvancedSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the view is inflated unattached.
    return ViewDataBinding.<ItemAdvancedSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_advanced_settings_switch, null, false, component);
  }

  public static ItemAdvancedSettingsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvancedSettingsSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemAdvancedSettingsSwitchBinding)bind(component, view, R.layout.item_advanced_settings_switch);
  }
}
