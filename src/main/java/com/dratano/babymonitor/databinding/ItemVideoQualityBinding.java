/*
 * Declares the typed binding for item_video_quality, a layout with four quality choices: low,
 * medium, high and very high. Each choice has a CardView, a TextView and a CheckBox, all exposed
 * as final fields. The bound variable is a CameraVideoQualityViewModel held in mData and set
 * through the abstract setViewModel, while getViewModel only reads that field. Static bind and
 * inflate methods create the binding, and those without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel;

public abstract class ItemVideoQualityBinding extends ViewDataBinding {
  @Bindable
  public CameraVideoQualityViewModel mViewModel;

  /**
   * The CheckBox, CardView and TextView fields come in one triple per quality level, named by
   * level, and are assigned once in the constructor.
   */
  @NonNull
  public final CheckBox highCheckBox;

  @NonNull
  public final CardView highQualityLayout;

  @NonNull
  public final TextView highQualityText;

  @NonNull
  public final CheckBox lowCheckBox;

  @NonNull
  public final CardView lowQualityLayout;

  @NonNull
  public final TextView lowQualityText;

  @NonNull
  public final CheckBox mediumCheckBox;

  @NonNull
  public final CardView mediumQualityLayout;

  @NonNull
  public final TextView mediumQualityText;

  @NonNull
  public final CheckBox veryHighCheckBox;

  @NonNull
  public final CardView veryHighQualityLayout;

  @NonNull
  public final TextView veryHighQualityText;

  /**
   * Twelve views follow the local field count, grouped by level (high, low, medium, very high),
   * each as CheckBox, CardView, TextView. The types repeat across groups, so a subclass that
   * passes two same-typed arguments in swapped order still compiles but wires the wrong views.
   */
  public ItemVideoQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox highCheckBox, CardView highQualityLayout, TextView highQualityText,
      CheckBox lowCheckBox, CardView lowQualityLayout, TextView lowQualityText,
      CheckBox mediumCheckBox, CardView mediumQualityLayout, TextView mediumQualityText,
      CheckBox veryHighCheckBox, CardView veryHighQualityLayout, TextView veryHighQualityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highCheckBox = highCheckBox;
    this.highQualityLayout = highQualityLayout;
    this.highQualityText = highQualityText;
    this.lowCheckBox = lowCheckBox;
    this.lowQualityLayout = lowQualityLayout;
    this.lowQualityText = lowQualityText;
    this.mediumCheckBox = mediumCheckBox;
    this.mediumQualityLayout = mediumQualityLayout;
    this.mediumQualityText = mediumQualityText;
    this.veryHighCheckBox = veryHighCheckBox;
    this.veryHighQualityLayout = veryHighQualityLayout;
    this.veryHighQualityText = veryHighQualityText;
  }

  public static ItemVideoQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CameraVideoQualityViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @Deprecated
  public static ItemVideoQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the item_video_quality layout id and casts the returned
    // binding to ItemVideoQualityBinding.
    return (ItemVideoQualityBinding)bind(component, view, R.layout.item_video_quality);
  }

  @Deprecated
  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so with attachToRoot true the inflated views
    // are added to root as part of this call.
    return ViewDataBinding.<ItemVideoQualityBinding>inflateInternal(inflater, R.layout.item_video_quality, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemVideoQualityBinding>inflateInternal(inflater, R.layout.item_video_quality, null, false, component);
  }

  public abstract void setViewModel(@Nullable CameraVideoQualityViewModel viewModel);
}
