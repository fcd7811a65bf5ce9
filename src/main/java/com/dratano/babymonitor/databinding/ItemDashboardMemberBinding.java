/*
 * Declares the typed binding for the item_dashboard_member layout. It holds the card, the
 * manage-all text and the team title views, plus a bindable adapter variable, and it leaves the
 * adapter setter to a concrete subclass. Each static inflate overload ends in inflateInternal with
 * that layout id, and bind wraps a view that has already been inflated. The overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.dashboard.list.MemberAdapter;

public abstract class ItemDashboardMemberBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView manageAllText;

  @NonNull
  public final TextView teamTitle;

  /**
   * Holds the last adapter given to setAdapter. getAdapter returns it, and the subclass reads it
   * when it rebinds.
   */
  @Bindable
  public MemberAdapter mAdapter;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observed fields, and the subclass in this document passes zero.
   */
  public ItemDashboardMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView manageAllText, TextView teamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.manageAllText = manageAllText;
    this.teamTitle = teamTitle;
  }

  /**
   * The implementation stores the adapter, marks it dirty and schedules a rebind instead of
   * changing the RecyclerView at once.
   */
  public abstract void setAdapter(@Nullable MemberAdapter adapter);

  @Nullable
  public MemberAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemDashboardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardMemberBinding>inflateInternal(inflater, R.layout.item_dashboard_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDashboardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemDashboardMemberBinding>inflateInternal(inflater, R.layout.item_dashboard_member, null, false, component);
  }

  public static ItemDashboardMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dashboard_member layout, because the result is cast to
    // this binding type.
    return (ItemDashboardMemberBinding)bind(component, view, R.layout.item_dashboard_member);
  }
}
