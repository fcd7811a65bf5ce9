/*
 * Declares the views and the bindable click listener of the dialog_apu_not_found layout, plus
 * static factories for creating the binding. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent to the overloads that take one. Those call inflateInternal
 * with the layout id. bind wraps a view that is already inflated. setClickListener is left
 * abstract for the subclass, which records the change and schedules a rebind.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.dialog.ApuNotFoundDialog;

public abstract class DialogApuNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button manualButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Read by the subclass each time a button is clicked, so it can be swapped at any time. It is
   * null until set.
   */
  @Bindable
  public ApuNotFoundDialog.ApuNotFoundClickListener mClickListener;

  /**
   * The subclass supplies the views from its bindings array, and they are fixed for the life of
   * the binding.
   */
  public DialogApuNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Button manualButton, TextView titleText, Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.manualButton = manualButton;
    this.titleText = titleText;
    this.tryAgainButton = tryAgainButton;
  }

  public abstract void setClickListener(@Nullable ApuNotFoundDialog.ApuNotFoundClickListener clickListener);

  @Nullable
  public ApuNotFoundDialog.ApuNotFoundClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogApuNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogApuNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApuNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DialogApuNotFoundBinding>inflateInternal(inflater, R.layout.dialog_apu_not_found, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogApuNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogApuNotFoundBinding>inflateInternal(inflater, R.layout.dialog_apu_not_found, root, attachToRoot, bindingComponent);
  }

  public static DialogApuNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApuNotFoundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view inflated from dialog_apu_not_found and casts it
    // to this type.
    return (DialogApuNotFoundBinding)bind(bindingComponent, view, R.layout.dialog_apu_not_found);
  }
}
