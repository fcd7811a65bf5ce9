/*
 * Declares the typed view holder for the item_setting layout. It exposes six views from that
 * layout as final fields and one bindable ItemSetting value. The concrete subclass supplies
 * setData and the work of pushing that value into the views. Every static inflate and bind helper
 * ends in one of two ViewDataBinding calls with R.layout.item_setting, and the short forms fill in
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.list.ItemSetting;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final FrameLayout frameLayoutValue;

  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the ItemSetting last handed to the binding; getData returns it unchanged, and it is null
   * until a value is set.
   */
  @Bindable
  public ItemSetting mData;

  /**
   * Only stores views that the subclass has already looked up; _localFieldCount tells the base
   * class how many observable slots to keep, and the subclass passes zero here.
   */
  public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView forwardIcon, FrameLayout frameLayoutValue,
      ConstraintLayout itemConstraintLayout, ImageView tagIcon, TextView textData,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardIcon = forwardIcon;
    this.frameLayoutValue = frameLayoutValue;
    this.itemConstraintLayout = itemConstraintLayout;
    this.tagIcon = tagIcon;
    this.textData = textData;
    this.titleText = titleText;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable ItemSetting data);

  @Nullable
  public ItemSetting getData() {
    return mData;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default binding component, so any adapters registered there also apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view to a parent itself.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which should be the root of an item_setting layout.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
