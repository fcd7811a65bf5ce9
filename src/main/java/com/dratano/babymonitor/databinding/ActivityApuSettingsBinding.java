/*
 * Declares the view fields and bindable variables for the activity_apu_settings layout, and offers
 * the ways to get a binding for it. The inflate overloads build the layout, and bind attaches to a
 * view that already exists. Both go through the data binding library, which returns the concrete
 * subclass that implements the variable setters.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsViewModel;
import com.dratano.babymonitor.ui.camera_settings.SettingsAdapter;

public abstract class ActivityApuSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView apuNameText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideLineTop2;

  @NonNull
  public final ImageView headerImage;

  /**
   * Written by the subclass's setSettingsAdapter, which also marks the binding dirty. Assigning
   * the field directly skips that, so the list would not update.
   */
  @Bindable
  public SettingsAdapter mSettingsAdapter;

  /**
   * Written through setViewModel; the back-text click handler reads it at the moment of the click.
   */
  @Bindable
  public ApuSettingsViewModel mViewModel;

  /**
   * Receives the views the subclass has already located, plus the number of observable fields it
   * will watch.
   */
  public ActivityApuSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apuNameText, TextView backText, ConstraintLayout constraintLayout,
      Guideline guideLineTop, Guideline guideLineTop2, ImageView headerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apuNameText = apuNameText;
    this.backText = backText;
    this.constraintLayout = constraintLayout;
    this.guideLineTop = guideLineTop;
    this.guideLineTop2 = guideLineTop2;
    this.headerImage = headerImage;
  }

  public abstract void setSettingsAdapter(@Nullable SettingsAdapter settingsAdapter);

  @Nullable
  public SettingsAdapter getSettingsAdapter() {
    return mSettingsAdapter;
  }

  public abstract void setViewModel(@Nullable ApuSettingsViewModel viewModel);

  @Nullable
  public ApuSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityApuSettingsBinding>inflateInternal(inflater, R.layout.activity_apu_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApuSettingsBinding>inflateInternal(inflater, R.layout.activity_apu_settings, root, attachToRoot, component);
  }

  public static ActivityApuSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApuSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by R.layout.activity_apu_settings, so the view must be the root of that
    // layout.
    return (ActivityApuSettingsBinding)bind(component, view, R.layout.activity_apu_settings);
  }
}
