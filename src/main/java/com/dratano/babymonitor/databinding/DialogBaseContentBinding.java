/*
 * Declares the views of the dialog_base_content layout and two bindable variables: a
 * BaseDialogUiBuilder and a BaseDialogClickListener. The two setters are left abstract for a
 * subclass, and the getters return whatever was last stored. The static inflate overloads without
 * a component use DataBindingUtil.getDefaultComponent and reach inflateInternal with the layout
 * id. bind wraps a view that is already inflated.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.dialog.BaseDialog;

public abstract class DialogBaseContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Builder set through setBuilder. It is null until the subclass stores one.
   */
  @Bindable
  public BaseDialog.BaseDialogUiBuilder mBuilder;

  /**
   * Click listener set through setClick and read by the subclass. It is null until set.
   */
  @Bindable
  public BaseDialog.BaseDialogClickListener mClick;

  /**
   * All seven views are supplied by the subclass and are fixed for the life of the binding. The
   * builder and click variables start null.
   */
  public DialogBaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView dialogIcon, TextView messageText,
      Button negativeButton, Button neutralButton, Button positiveButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.dialogIcon = dialogIcon;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  public abstract void setBuilder(@Nullable BaseDialog.BaseDialogUiBuilder builder);

  @Nullable
  public BaseDialog.BaseDialogUiBuilder getBuilder() {
    return mBuilder;
  }

  public abstract void setClick(@Nullable BaseDialog.BaseDialogClickListener click);

  @Nullable
  public BaseDialog.BaseDialogClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<DialogBaseContentBinding>inflateInternal(inflater, R.layout.dialog_base_content, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogBaseContentBinding>inflateInternal(inflater, R.layout.dialog_base_content, root, attachToRoot, bindingComponent);
  }

  public static DialogBaseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view inflated from dialog_base_content, cast to this type.
    return (DialogBaseContentBinding)bind(bindingComponent, view, R.layout.dialog_base_content);
  }
}
