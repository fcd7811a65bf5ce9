/*
 * Abstract data-binding class for the baby-moments page layout: it holds the page's RecyclerView
 * and a bindable adapter variable, and its static inflate and bind helpers create instances for
 * R.layout.fragment_baby_moments_page. Overloads without a component argument use
 * DataBindingUtil's default component, and setBabyMomentsAdapter is left to a subclass.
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
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.BabyMomentsAdapter;

public abstract class FragmentBabyMomentsPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView babyMomentsRecyclerView;

  @Bindable
  public BabyMomentsAdapter mBabyMomentsAdapter;

  public FragmentBabyMomentsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView babyMomentsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyMomentsRecyclerView = babyMomentsRecyclerView;
  }

  public abstract void setBabyMomentsAdapter(@Nullable BabyMomentsAdapter babyMomentsAdapter);

  @Nullable
  public BabyMomentsAdapter getBabyMomentsAdapter() {
    // Returns whatever mBabyMomentsAdapter holds, which is null until it is set.
    return mBabyMomentsAdapter;
  }

  @NonNull
  public static FragmentBabyMomentsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBabyMomentsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBabyMomentsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is delegated to ViewDataBinding with this layout id; when attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentBabyMomentsPageBinding>inflateInternal(inflater, R.layout.fragment_baby_moments_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBabyMomentsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentBabyMomentsPageBinding>inflateInternal(inflater, R.layout.fragment_baby_moments_page, null, false, component);
  }

  public static FragmentBabyMomentsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyMomentsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view of this layout that has already been inflated, instead of inflating a new
    // one.
    return (FragmentBabyMomentsPageBinding)bind(component, view, R.layout.fragment_baby_moments_page);
  }
}
