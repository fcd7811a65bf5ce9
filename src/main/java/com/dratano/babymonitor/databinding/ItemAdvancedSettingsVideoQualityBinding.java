/*
 * Abstract binding for the video settings row of the advanced settings list. It exposes eight
 * views: a title, a reset button, a seek bar with its value text, and text pairs for video mode
 * and video quality, all bound to an ItemVideoSettings. Subclasses implement setData to store the
 * item and refresh these views. The static inflate and bind methods create or attach the binding
 * for layout item_advanced_settings_video_quality, supplying the default binding component when
 * none is given.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings;

public abstract class ItemAdvancedSettingsVideoQualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarValue;

  @NonNull
  public final TextView videoModeText;

  @NonNull
  public final TextView videoModeValue;

  @NonNull
  public final TextView videoQualityText;

  @NonNull
  public final TextView videoQualityValue;

  /**
   * Read through getData; subclasses assign it in setData before rebinding.
   */
  @Bindable
  public ItemVideoSettings mData;

  /**
   * The subclass passes in the views it found in the inflated layout, and _localFieldCount sets
   * how many observables the base class may track.
   */
  public ItemAdvancedSettingsVideoQualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTitleText, TextView resetButton, SeekBar seekBar,
      TextView seekBarValue, TextView videoModeText, TextView videoModeValue,
      TextView videoQualityText, TextView videoQualityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleText = itemTitleText;
    this.resetButton = resetButton;
    this.seekBar = seekBar;
    this.seekBarValue = seekBarValue;
    this.videoModeText = videoModeText;
    this.videoModeValue = videoModeValue;
    this.videoQualityText = videoQualityText;
    this.videoQualityValue = videoQualityValue;
  }

  /**
   * Implementations must store the item in mData and schedule a rebind so the views pick it up.
   */
  public abstract void setData(@Nullable ItemVideoSettings data);

  @Nullable
  public ItemVideoSettings getData() {
    return mData;
  }

  @NonNull
  public static ItemAdvancedSettingsVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free overloads fall back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvancedSettingsVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemAdvancedSettingsVideoQualityBinding>inflateInternal(inflater, R.layout.item_advanced_settings_video_quality, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvancedSettingsVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvancedSettingsVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached to anything.
    return ViewDataBinding.<ItemAdvancedSettingsVideoQualityBinding>inflateInternal(inflater, R.layout.item_advanced_settings_video_quality, null, false, component);
  }

  public static ItemAdvancedSettingsVideoQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvancedSettingsVideoQualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemAdvancedSettingsVideoQualityBinding)bind(component, view, R.layout.item_advanced_settings_video_quality);
  }
}
