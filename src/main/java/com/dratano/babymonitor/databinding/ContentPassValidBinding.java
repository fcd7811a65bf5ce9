/*
 * Declares the typed binding for the content_pass_valid layout. It exposes the layout's five
 * TextViews as fields and holds one bindable PasswordValidationViewModel. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, and the subclass created there supplies
 * the views through the constructor and implements setParentViewModel.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.PasswordValidationViewModel;

public abstract class ContentPassValidBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, taken from the matching
   * constructor argument.
   */
  @NonNull
  public final TextView lengthValidation;

  @NonNull
  public final TextView numberValidation;

  @NonNull
  public final TextView specialCharacterValidation;

  @NonNull
  public final TextView uppercaseValidation;

  @NonNull
  public final TextView validationTitle;

  /**
   * Written only by setParentViewModel in a subclass and read back through getParentViewModel; it
   * starts as null.
   */
  @Bindable
  public PasswordValidationViewModel mParentViewModel;

  /**
   * The subclass passes the number of observables it tracks as _localFieldCount, together with the
   * five views it found in the inflated layout.
   */
  public ContentPassValidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lengthValidation, TextView numberValidation, TextView specialCharacterValidation,
      TextView uppercaseValidation, TextView validationTitle) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.lengthValidation = lengthValidation;
    this.numberValidation = numberValidation;
    this.specialCharacterValidation = specialCharacterValidation;
    this.uppercaseValidation = uppercaseValidation;
    this.validationTitle = validationTitle;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setParentViewModel(@Nullable PasswordValidationViewModel parentViewModel);

  @Nullable
  public PasswordValidationViewModel getParentViewModel() {
    return this.mParentViewModel;
  }

  @NonNull
  public static ContentPassValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so callers of this form
    // never pick a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPassValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPassValidBinding>inflateInternal(inflater, R.layout.content_pass_valid, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPassValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPassValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ContentPassValidBinding>inflateInternal(inflater, R.layout.content_pass_valid, null, false, component);
  }

  /**
   * Uses the default component; the view is expected to be the root of a content_pass_valid
   * layout.
   */
  public static ContentPassValidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPassValidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by bind to this type.
    return (ContentPassValidBinding)bind(component, view, R.layout.content_pass_valid);
  }
}
