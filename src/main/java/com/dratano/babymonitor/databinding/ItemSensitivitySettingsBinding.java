/*
 * Declares the typed holder for one sensitivity settings card. It exposes the title and
 * description texts, the on/off switch, the seek bar and the two volume icons. It also holds two
 * bindable variables: an ItemSensitivityModel and an ObservableInt for the bar position. Static
 * factories inflate item_sensitivity_settings or wrap an existing view, using the default binding
 * component unless one is given. The subclass wires the variables to these views, so user input on
 * the bar and switch flows back into the observables.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel;

public abstract class ItemSensitivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endVolumeImage;

  @NonNull
  public final TextView itemDescriptionText;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final SeekBar soundBar;

  @NonNull
  public final ImageView startVolumeImage;

  @NonNull
  public final SwitchCompat switchView;

  /**
   * Read through getItem. Set it through setItem so the change is flagged and rebound.
   */
  @Bindable
  public ItemSensitivityModel mItem;

  /**
   * Shared observable for the bar position. The binding both reads it and writes user changes back
   * into it, so callers can observe it to get the current value.
   */
  @Bindable
  public ObservableInt mNormalizeValue;

  /**
   * The views arrive already found by the subclass and are kept as final public fields for direct
   * access.
   */
  public ItemSensitivitySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView endVolumeImage, TextView itemDescriptionText,
      TextView itemTitleText, SeekBar soundBar, ImageView startVolumeImage,
      SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endVolumeImage = endVolumeImage;
    this.itemDescriptionText = itemDescriptionText;
    this.itemTitleText = itemTitleText;
    this.soundBar = soundBar;
    this.startVolumeImage = startVolumeImage;
    this.switchView = switchView;
  }

  /**
   * A null item leaves the subclass showing no title and with the switch, bar and icons disabled.
   */
  public abstract void setItem(@Nullable ItemSensitivityModel item);

  @Nullable
  public ItemSensitivityModel getItem() {
    return mItem;
  }

  /**
   * The subclass registers a listener on the new observable, so its later set calls refresh the
   * bar.
   */
  public abstract void setNormalizeValue(@Nullable ObservableInt normalizeValue);

  @Nullable
  public ObservableInt getNormalizeValue() {
    return mNormalizeValue;
  }

  @NonNull
  public static ItemSensitivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSensitivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSensitivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_sensitivity_settings layout id.
    return ViewDataBinding.<ItemSensitivitySettingsBinding>inflateInternal(inflater, R.layout.item_sensitivity_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSensitivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSensitivitySettingsBinding>inflateInternal(inflater, R.layout.item_sensitivity_settings, null, false, component);
  }

  public static ItemSensitivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSensitivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_sensitivity_settings.
    return (ItemSensitivitySettingsBinding)bind(component, view, R.layout.item_sensitivity_settings);
  }
}
