/*
 * Holds typed references to the invite-member screen's views, among them the email field and its
 * TextInputLayout, plus one bindable variable: the InviteMemberViewModel that receives the
 * screen's input. setViewModel is abstract so the concrete subclass can record the change and
 * schedule a rebind; getViewModel returns the stored field. The static inflate and bind methods
 * create or wrap R.layout.activity_invite_member. Overloads without a component use
 * DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.member.invite.InviteMemberViewModel;

public abstract class ActivityInviteMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final Guideline emailFieldGuileLine;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final TextView introText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView titleText;

  /**
   * Null until set; while null, the click and text handlers in the subclass do nothing.
   */
  @Bindable
  public InviteMemberViewModel mViewModel;

  /**
   * Each view is assigned once. The subclass passes them from its bindings array in this parameter
   * order, so any reordering must be matched in its cast list.
   */
  public ActivityInviteMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextInputEditText emailEditText,
      Guideline emailFieldGuileLine, TextInputLayout emailInputLayout, Guideline guideLineBottom,
      Guideline guideLineTop, ImageView headerImage, ImageView imageBottom, TextView introText,
      Button nextButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emailEditText = emailEditText;
    this.emailFieldGuileLine = emailFieldGuileLine;
    this.emailInputLayout = emailInputLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.imageBottom = imageBottom;
    this.introText = introText;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable InviteMemberViewModel viewModel);

  @Nullable
  public InviteMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_invite_member and returns its binding as this type.
    return ViewDataBinding.<ActivityInviteMemberBinding>inflateInternal(inflater, R.layout.activity_invite_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root view's layout_ attributes have no
    // parent to be resolved against.
    return ViewDataBinding.<ActivityInviteMemberBinding>inflateInternal(inflater, R.layout.activity_invite_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_invite_member instead of inflating a new one.
   */
  public static ActivityInviteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInviteMemberBinding)bind(component, view, R.layout.activity_invite_member);
  }
}
