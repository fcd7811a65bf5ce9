/*
 * Typed binding for the item_pending_invitation layout. It exposes the status TextView, holds the
 * ItemPendingInvitation shown by the row, and offers static inflate and bind entry points. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_pending_invitation.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * setData is abstract, so ItemPendingInvitationBindingImpl decides how a new value reaches the
 * views.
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
import com.dratano.babymonitor.ui.member.profile.items.ItemPendingInvitation;

public abstract class ItemPendingInvitationBinding extends ViewDataBinding {
  @NonNull
  public final TextView status;

  @Bindable
  public ItemPendingInvitation mData;

  public ItemPendingInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
  }

  public abstract void setData(@Nullable ItemPendingInvitation data);

  @Nullable
  public ItemPendingInvitation getData() {
    return mData;
  }

  @NonNull
  public static ItemPendingInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated row to root; false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingInvitationBinding>inflateInternal(inflater, R.layout.item_pending_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemPendingInvitationBinding>inflateInternal(inflater, R.layout.item_pending_invitation, null, false, component);
  }

  public static ItemPendingInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from item_pending_invitation, such as a recycled row.
    return (ItemPendingInvitationBinding)bind(component, view, R.layout.item_pending_invitation);
  }
}
