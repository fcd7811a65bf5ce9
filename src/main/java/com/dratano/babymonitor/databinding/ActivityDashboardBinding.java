/*
 * Declares the view fields and bindable variables for the activity_dashboard layout, plus the
 * static entry points that create or attach a binding for it. Every inflate and bind overload ends
 * in the data binding library's inflateInternal or bind with R.layout.activity_dashboard, using
 * the default binding component when none is given. A concrete subclass implements the abstract
 * setters for the adapter and the view model.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.dashboard.DashboardViewModel;
import com.dratano.babymonitor.ui.dashboard.list.DashboardAdapter;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView titleText;

  /**
   * Returned as is by getAdapter, so it is null until an adapter is set.
   */
  @Bindable
  public DashboardAdapter mAdapter;

  /**
   * Returned as is by getViewModel, so it is null until a view model is set.
   */
  @Bindable
  public DashboardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to the base class. The views are stored exactly as handed in.
   */
  public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineTop, ImageView headerImage, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, ImageView settingsIcon, TextView settingsText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineTop = guideLineTop;
    this.headerImage = headerImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.settingsIcon = settingsIcon;
    this.settingsText = settingsText;
    this.titleText = titleText;
  }

  @Nullable
  public DashboardAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * ActivityDashboardBindingImpl stores the adapter, marks bit 0x2 and requests a rebind.
   */
  public abstract void setAdapter(@Nullable DashboardAdapter adapter);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the deprecated one called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; the layout id fixes which binding type is produced.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Binds a view that is already inflated from activity_dashboard, using the default component.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
