/*
 * Declares the typed view holder for the item_setting_switch layout. It exposes four views as
 * final fields plus one bindable ItemSettingsSwitch, and setData is left to the subclass that
 * updates the views. Every static inflate and bind helper ends in one of two ViewDataBinding calls
 * with R.layout.item_setting_switch, and the short forms fill in the default binding component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.list.ItemSettingsSwitch;

public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final SwitchCompat settingsSwitch;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the ItemSettingsSwitch last given to the binding; getData returns it as is, and it is
   * null until a value is set.
   */
  @Bindable
  public ItemSettingsSwitch mData;

  /**
   * Only stores the views; the subclass passes 1 for _localFieldCount, keeping one slot to observe
   * the item's ObservableBoolean.
   */
  public ItemSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemConstraintLayout, SwitchCompat settingsSwitch, ImageView tagIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConstraintLayout = itemConstraintLayout;
    this.settingsSwitch = settingsSwitch;
    this.tagIcon = tagIcon;
    this.titleText = titleText;
  }

  /**
   * The subclass stores the value and requests a rebind instead of touching the views directly.
   */
  public abstract void setData(@Nullable ItemSettingsSwitch data);

  @Nullable
  public ItemSettingsSwitch getData() {
    return mData;
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view to a
    // parent.
    return ViewDataBinding.<ItemSettingSwitchBinding>inflateInternal(inflater, R.layout.item_setting_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemSettingSwitchBinding>inflateInternal(inflater, R.layout.item_setting_switch, null, false, component);
  }

  @Deprecated
  public static ItemSettingSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which should be the root of an item_setting_switch layout.
    return (ItemSettingSwitchBinding)bind(component, view, R.layout.item_setting_switch);
  }
}
