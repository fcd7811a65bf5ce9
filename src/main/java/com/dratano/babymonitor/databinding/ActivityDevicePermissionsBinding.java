/*
 * Declares the view fields of the activity_device_permissions layout, a bindable
 * MemberPermissionsAdapter and DevicePermissionsViewModel, and the static factory methods that
 * create or attach a binding for that layout. The constructor only stores the views it is handed,
 * so the views are located before it runs. Setting the adapter and the view model is left to a
 * concrete subclass through the abstract setters. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.activity_device_permissions, using the default binding
 * component when none is given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsViewModel;
import com.dratano.babymonitor.ui.member.device_selection.MemberPermissionsAdapter;

public abstract class ActivityDevicePermissionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideLineTop2;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final TextView introText;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * getAdapter returns this field as is, so it is null until it is set.
   */
  @Bindable
  public MemberPermissionsAdapter mAdapter;

  /**
   * getViewModel returns this field as is, so it is null until it is set.
   */
  @Bindable
  public DevicePermissionsViewModel mViewModel;

  /**
   * Each view argument is stored as given. _localFieldCount goes to the base class as the number
   * of observable fields the subclass tracks.
   */
  public ActivityDevicePermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Guideline guideLineBottom,
      Guideline guideLineTop, Guideline guideLineTop2, ImageView headerImage, ImageView imageBottom,
      TextView introText, Button inviteButton, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.guideLineTop2 = guideLineTop2;
    this.headerImage = headerImage;
    this.imageBottom = imageBottom;
    this.introText = introText;
    this.inviteButton = inviteButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Nullable
  public MemberPermissionsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract: the subclass decides how a new adapter reaches the RecyclerView.
   */
  public abstract void setAdapter(@Nullable MemberPermissionsAdapter adapter);

  @Nullable
  public DevicePermissionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: a null view model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable DevicePermissionsViewModel viewModel);

  @NonNull
  public static ActivityDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with the
    // activity_device_permissions layout id; the component may be null.
    return ViewDataBinding.<ActivityDevicePermissionsBinding>inflateInternal(inflater, R.layout.activity_device_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicePermissionsBinding>inflateInternal(inflater, R.layout.activity_device_permissions, null, false, component);
  }

  /**
   * For a view that is already inflated from activity_device_permissions, using the default
   * component.
   */
  public static ActivityDevicePermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicePermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (ActivityDevicePermissionsBinding)bind(component, view, R.layout.activity_device_permissions);
  }
}
