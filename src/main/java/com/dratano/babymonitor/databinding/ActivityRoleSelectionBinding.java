/*
 * Holds typed references to the views of the role selection layout and two bindable variables, a
 * camera name and a RoleSelectionViewModel, for a screen built with Android data binding. Callers
 * get an instance from one of the static inflate or bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the role selection layout resource.
 * The setters are abstract, so the concrete subclass decides how a new value reaches the views.
 * The getters only return the stored fields, so they report the last value passed to a setter, or
 * null before any.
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
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel;

public abstract class ActivityRoleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineListTop;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final TextView introText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  /**
   * Last camera name handed to setCameraName. The subclass reads it when it refreshes the views,
   * so assigning the field directly sets no dirty bit and schedules no rebind.
   */
  @Bindable
  public String mCameraName;

  /**
   * View model passed to setViewModel. While it is null, clicks and the save button state have
   * nothing to read.
   */
  @Bindable
  public RoleSelectionViewModel mViewModel;

  /**
   * Stores each view already located in the inflated layout. _localFieldCount tells the base class
   * how many observable fields it may track for this layout.
   */
  public ActivityRoleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline guideLineBottom, Guideline guideLineListTop,
      Guideline guideLineTop, ImageView headerImage, ImageView imageBottom, TextView introText,
      RecyclerView recyclerView, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineListTop = guideLineListTop;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.imageBottom = imageBottom;
    this.introText = introText;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  /**
   * Stores the name and, in the subclass, schedules a rebind. Null is accepted.
   */
  public abstract void setCameraName(@Nullable String cameraName);

  @Nullable
  public String getCameraName() {
    return mCameraName;
  }

  public abstract void setViewModel(@Nullable RoleSelectionViewModel viewModel);

  @Nullable
  public RoleSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated view is
   * added under root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRoleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The non-deprecated factories above call these deprecated overloads
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleSelectionBinding>inflateInternal(inflater, R.layout.activity_role_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleSelectionBinding>inflateInternal(inflater, R.layout.activity_role_selection, null, false, component);
  }

  /**
   * Casts the result of the base-class bind to this type, so the view must come from the role
   * selection layout.
   */
  @Deprecated
  public static ActivityRoleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoleSelectionBinding)bind(component, view, R.layout.activity_role_selection);
  }
}
