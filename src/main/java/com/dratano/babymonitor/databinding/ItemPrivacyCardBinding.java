/*
 * Typed binding for the item_privacy_card layout. It exposes the card's checkbox, description,
 * icon and name views and holds the PrivacyPolicyViewModel the card reports to. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.item_privacy_card, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. bind attaches to a view
 * already inflated from that layout. setViewModel is abstract, and ItemPrivacyCardBindingImpl
 * supplies it.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel;

public abstract class ItemPrivacyCardBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Last view model passed to setViewModel, and null before the first call. The checkbox callback
   * reads it each time the box changes.
   */
  @Bindable
  public PrivacyPolicyViewModel mViewModel;

  /**
   * The four views arrive already located by the subclass and are stored as given.
   */
  public ItemPrivacyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView description, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.description = description;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

  @Nullable
  public PrivacyPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPrivacyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivacyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrivacyCardBinding>inflateInternal(inflater, R.layout.item_privacy_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivacyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivacyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card view is returned detached.
    return ViewDataBinding.<ItemPrivacyCardBinding>inflateInternal(inflater, R.layout.item_privacy_card, null, false, component);
  }

  public static ItemPrivacyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivacyCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing card view; the cast narrows the library's result to this type.
    return (ItemPrivacyCardBinding)bind(component, view, R.layout.item_privacy_card);
  }
}
