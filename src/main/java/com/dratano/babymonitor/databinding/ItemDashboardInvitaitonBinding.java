/*
 * Declares the abstract binding for the item_dashboard_invitaiton layout, whose only bound view is
 * a RecyclerView, together with a bindable UserInvitationAdapter. The static inflate overloads all
 * end in inflateInternal with that layout id, and the bind overloads end in the component-taking
 * bind, filling in DataBindingUtil's default component when none is given. The subclass's
 * setAdapter stores the adapter and schedules the rebind that hands it to the RecyclerView.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.dashboard.list.UserInvitationAdapter;

public abstract class ItemDashboardInvitaitonBinding extends ViewDataBinding {
  /**
   * Null until setAdapter is called; getAdapter returns it as is.
   */
  @Bindable
  public UserInvitationAdapter mAdapter;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemDashboardInvitaitonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the adapter and schedules the rebind that passes it to recyclerView.
   */
  public abstract void setAdapter(@Nullable UserInvitationAdapter adapter);

  @Nullable
  public UserInvitationAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemDashboardInvitaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view takes root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardInvitaitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardInvitaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemDashboardInvitaitonBinding>inflateInternal(inflater, R.layout.item_dashboard_invitaiton, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDashboardInvitaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardInvitaitonBinding>inflateInternal(inflater, R.layout.item_dashboard_invitaiton, root, attachToRoot, component);
  }

  public static ItemDashboardInvitaitonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardInvitaitonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the given view tree.
    return (ItemDashboardInvitaitonBinding)bind(component, view, R.layout.item_dashboard_invitaiton);
  }
}
