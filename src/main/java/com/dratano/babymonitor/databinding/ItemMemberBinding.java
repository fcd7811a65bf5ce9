/*
 * Declares the typed binding for the item_member layout. It holds the arrow icon, the profile
 * image, the name text and the role text, plus a bindable member item, and it leaves setItem to a
 * concrete subclass. Every inflate overload ends in inflateInternal with that layout id. bind
 * wraps a view that has already been inflated, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.member.member_list.items.ItemMember;

public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRole;

  /**
   * Holds the member given to setItem. The subclass reads its name, status and editable flag on
   * each rebind, and reads its click function on each click.
   */
  @Bindable
  public ItemMember mItem;

  /**
   * Receives the four child views in the order arrow, profile image, name, role. The subclass
   * passes zero observed fields.
   */
  public ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, ImageView profileImage, TextView userName, TextView userRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.profileImage = profileImage;
    this.userName = userName;
    this.userRole = userRole;
  }

  /**
   * The implementation stores the member, marks it dirty and requests a rebind that refreshes
   * every bound view.
   */
  public abstract void setItem(@Nullable ItemMember item);

  @Nullable
  public ItemMember getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout through R.layout.item_member. The root is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_member layout, because the result is cast to this
    // binding type.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
