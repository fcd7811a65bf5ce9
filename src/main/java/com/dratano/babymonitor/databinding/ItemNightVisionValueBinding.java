/*
 * Binding base for item_night_vision_value. It exposes three option rows (auto, on and off), each
 * with a checkbox, a title and a description. It also holds a bindable CameraNightVisionViewModel,
 * which a subclass sets through the abstract setParentViewModel. The inflate overloads create the
 * view from R.layout.item_night_vision_value via ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view of that layout that already exists. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel;

public abstract class ItemNightVisionValueBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoCheckBox;

  @NonNull
  public final TextView autoDescription;

  @NonNull
  public final TextView autoTitle;

  @NonNull
  public final CheckBox offCheckBox;

  @NonNull
  public final TextView offDescription;

  @NonNull
  public final TextView offTitle;

  @NonNull
  public final CheckBox onCheckBox;

  @NonNull
  public final TextView onDescription;

  @NonNull
  public final TextView onTitle;

  /**
   * Written only by the subclass's setParentViewModel and null until then; getParentViewModel
   * returns it unchanged.
   */
  @Bindable
  public CameraNightVisionViewModel mParentViewModel;

  /**
   * Receives the nine views grouped by row in auto, off, on order, each row as checkbox,
   * description, title, and stores them as given.
   */
  public ItemNightVisionValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox autoCheckBox, TextView autoDescription, TextView autoTitle,
      CheckBox offCheckBox, TextView offDescription, TextView offTitle, CheckBox onCheckBox,
      TextView onDescription, TextView onTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCheckBox = autoCheckBox;
    this.autoDescription = autoDescription;
    this.autoTitle = autoTitle;
    this.offCheckBox = offCheckBox;
    this.offDescription = offDescription;
    this.offTitle = offTitle;
    this.onCheckBox = onCheckBox;
    this.onDescription = onDescription;
    this.onTitle = onTitle;
  }

  public abstract void setParentViewModel(@Nullable CameraNightVisionViewModel parentViewModel);

  @Nullable
  public CameraNightVisionViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @NonNull
  public static ItemNightVisionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both overloads go through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNightVisionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNightVisionValueBinding>inflateInternal(inflater, R.layout.item_night_vision_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNightVisionValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNightVisionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and the caller
    // places it.
    return ViewDataBinding.<ItemNightVisionValueBinding>inflateInternal(inflater, R.layout.item_night_vision_value, null, false, component);
  }

  public static ItemNightVisionValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNightVisionValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_night_vision_value; the cast assumes the binding found for
    // that layout is this type.
    return (ItemNightVisionValueBinding)bind(component, view, R.layout.item_night_vision_value);
  }
}
