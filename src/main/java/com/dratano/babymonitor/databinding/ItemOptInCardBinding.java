/*
 * Binding base for item_opt_in_card, with a checkbox, a description, an icon and a name. It also
 * holds a bindable OptInViewModel in mViewModel, set by a subclass's setViewModel. The inflate
 * overloads create the view from R.layout.item_opt_in_card through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view of that layout that already
 * exists. Without a component argument, DataBindingUtil.getDefaultComponent() is used.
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
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel;

public abstract class ItemOptInCardBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public OptInViewModel mViewModel;

  /**
   * The four views are stored as given, in the order the subclass takes them from its mapped
   * bindings.
   */
  public ItemOptInCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView description, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.description = description;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable OptInViewModel viewModel);

  @Nullable
  public OptInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOptInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both overloads share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptInCardBinding>inflateInternal(inflater, R.layout.item_opt_in_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptInCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller receives a detached root view.
    return ViewDataBinding.<ItemOptInCardBinding>inflateInternal(inflater, R.layout.item_opt_in_card, null, false, component);
  }

  public static ItemOptInCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptInCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_opt_in_card.
    return (ItemOptInCardBinding)bind(component, view, R.layout.item_opt_in_card);
  }
}
