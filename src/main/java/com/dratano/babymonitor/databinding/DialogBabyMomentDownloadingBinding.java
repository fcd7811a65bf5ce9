/*
 * Declares the views and the bindable view model of the dialog_baby_moment_downloading layout,
 * plus its static factories. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent and reach inflateInternal with the layout id. bind wraps a
 * view that is already inflated. setViewModel is left abstract for the subclass, which marks the
 * change and schedules a rebind.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading.BabyMomentDownloadingViewModel;

public abstract class DialogBabyMomentDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Read by the subclass when the try-again button is clicked. It stays null until setViewModel is
   * called.
   */
  @Bindable
  public BabyMomentDownloadingViewModel mViewModel;

  /**
   * The views come from the subclass's bindings array and cannot be replaced after construction.
   */
  public DialogBabyMomentDownloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ProgressBar progressBar, TextView title,
      Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progressBar = progressBar;
    this.title = title;
    this.tryAgainButton = tryAgainButton;
  }

  public abstract void setViewModel(@Nullable BabyMomentDownloadingViewModel viewModel);

  @Nullable
  public BabyMomentDownloadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBabyMomentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBabyMomentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBabyMomentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<DialogBabyMomentDownloadingBinding>inflateInternal(inflater, R.layout.dialog_baby_moment_downloading, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBabyMomentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogBabyMomentDownloadingBinding>inflateInternal(inflater, R.layout.dialog_baby_moment_downloading, root, attachToRoot, bindingComponent);
  }

  public static DialogBabyMomentDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBabyMomentDownloadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view inflated from dialog_baby_moment_downloading, cast to this
    // type.
    return (DialogBabyMomentDownloadingBinding)bind(bindingComponent, view, R.layout.dialog_baby_moment_downloading);
  }
}
