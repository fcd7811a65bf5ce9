/*
 * Gives typed access to the views of the camera selection layout and to two bindable variables. A
 * SelectCameraAdapter feeds the list, and a SelectCameraViewModel receives taps. Instances come
 * from the static inflate and bind factories, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the select camera layout resource. The setters are abstract, so the
 * subclass stores a value and schedules a rebind, while the getters here just return the stored
 * value.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraViewModel;
import com.dratano.babymonitor.ui.apu_setup.select_camera.list.SelectCameraAdapter;

public abstract class ActivitySelectCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Adapter last passed to setAdapter. The subclass installs it on recyclerView, so null leaves
   * the list without an adapter.
   */
  @Bindable
  public SelectCameraAdapter mAdapter;

  /**
   * View model read when a back, exit or help tap arrives; null makes those taps do nothing.
   */
  @Bindable
  public SelectCameraViewModel mViewModel;

  /**
   * Stores the views the subclass located. _localFieldCount is the number of observable slots the
   * base class reserves.
   */
  public ActivitySelectCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView exitText, Guideline guideLineBottom, Guideline guidelineLeft,
      TextView helpText, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.exitText = exitText;
    this.guideLineBottom = guideLineBottom;
    this.guidelineLeft = guidelineLeft;
    this.helpText = helpText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * A new adapter replaces the one on recyclerView at the next rebind.
   */
  public abstract void setAdapter(@Nullable SelectCameraAdapter adapter);

  @Nullable
  public SelectCameraAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SelectCameraViewModel viewModel);

  @Nullable
  public SelectCameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot follow the usual
   * LayoutInflater rules.
   */
  @NonNull
  public static ActivitySelectCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, returning a detached root view.
   */
  @NonNull
  public static ActivitySelectCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivitySelectCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCameraBinding>inflateInternal(inflater, R.layout.activity_select_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCameraBinding>inflateInternal(inflater, R.layout.activity_select_camera, null, false, component);
  }

  /**
   * Casts the base-class result, so the view must belong to the select camera layout.
   */
  @Deprecated
  public static ActivitySelectCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectCameraBinding)bind(component, view, R.layout.activity_select_camera);
  }
}
