/*
 * Holds typed references to the views of the activity_member_profile layout and three bindable
 * variables: a permissions adapter, a member name and a profile view model. Callers get an
 * instance from inflate or bind, then pass values to the abstract setters, which a subclass
 * implements to mark state dirty and refresh the views. The getters only return the value last
 * stored in the m-prefixed fields, and each may be null until a setter runs. The constructor
 * receives views that were already found and simply keeps them, so every @NonNull view field stays
 * fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.member.device_selection.MemberPermissionsAdapter;
import com.dratano.babymonitor.ui.member.profile.MemberProfileViewModel;

public abstract class ActivityMemberProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineRecyclerTop;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass writes this before it asks for a rebind, so getAdapter reflects a new adapter
   * even before the RecyclerView has received it.
   */
  @Bindable
  public MemberPermissionsAdapter mAdapter;

  @Bindable
  public String mMemberName;

  @Bindable
  public MemberProfileViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it. The views arrive already cast from the layout's view mapping.
   */
  public ActivityMemberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ConstraintLayout constraintLayout, Guideline guideLineBottom,
      Guideline guideLineRecyclerTop, Guideline guideLineTop, ImageView headerImage,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineRecyclerTop = guideLineRecyclerTop;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable MemberPermissionsAdapter adapter);

  @Nullable
  public MemberPermissionsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMemberName(@Nullable String memberName);

  @Nullable
  public String getMemberName() {
    return mMemberName;
  }

  public abstract void setViewModel(@Nullable MemberProfileViewModel viewModel);

  @Nullable
  public MemberProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_member_profile with the default binding component. When attachToRoot is
   * false, root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberProfileBinding>inflateInternal(inflater, R.layout.activity_member_profile, root, attachToRoot, component);
  }

  /**
   * This overload has no parent: it reaches inflateInternal with a null root and attachToRoot
   * false, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberProfileBinding>inflateInternal(inflater, R.layout.activity_member_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_member_profile instead of inflating a new one, and
   * casts the base bind result to this type.
   */
  public static ActivityMemberProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberProfileBinding)bind(component, view, R.layout.activity_member_profile);
  }
}
