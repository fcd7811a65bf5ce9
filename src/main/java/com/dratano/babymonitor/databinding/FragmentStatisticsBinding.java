/*
 * Declares the typed handle for the statistics layout: final fields for the close button and the
 * recycler view, plus two bindable variables, a StatisticsViewModel and a StatisticsAdapter. The
 * setters are abstract and are implemented in FragmentStatisticsBindingImpl, while the getters
 * return the backing fields. Every inflate and bind overload ends in the ViewDataBinding helpers
 * with R.layout.fragment_statistics and casts the result to this type.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsViewModel;
import com.dratano.babymonitor.ui.advance_settings.statistics.list.StatisticsAdapter;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * These are public backing fields. Assigning them directly bypasses the Impl setters, so no
   * dirty bit is set and nothing is rebound.
   */
  @Bindable
  public StatisticsViewModel mViewModel;

  @Bindable
  public StatisticsAdapter mAdapter;

  /**
   * The Impl passes 0 as the local field count, since no field is observed.
   */
  public FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

  @Nullable
  public StatisticsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The Impl stores the adapter and schedules a pass that sets it on recyclerView; null is
   * accepted.
   */
  public abstract void setAdapter(@Nullable StatisticsAdapter adapter);

  @Nullable
  public StatisticsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot works as in LayoutInflater, and the default component is used.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentStatisticsBinding)ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentStatisticsBinding)ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  /**
   * Binds a fragment_statistics view that is already inflated, using the default component.
   */
  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
