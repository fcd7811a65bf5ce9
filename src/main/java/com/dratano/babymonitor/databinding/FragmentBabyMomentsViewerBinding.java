/*
 * Holds typed handles to every view of the baby moments viewer layout, plus a bindable view-model
 * slot. The static inflate and bind overloads without a component delegate to the ones taking
 * DataBindingUtil.getDefaultComponent(). Those end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_baby_moments_viewer and cast the result to this type. Storing a view model and
 * reacting to it are left to the abstract setViewModel.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerViewModel;

public abstract class FragmentBabyMomentsViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout babyMomentContainer;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineContent;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Group landscapeInvisibleGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * getViewModel returns this field, and the subclass's setViewModel writes it; click handling in
   * the subclass reads it at click time.
   */
  @Bindable
  public BabyMomentsViewerViewModel mViewModel;

  /**
   * Each view argument is stored unchanged into the final field of the same name;
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  public FragmentBabyMomentsViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout babyMomentContainer, TextView backText,
      ImageView bottomImageView, TextView dateText, Guideline guideLineBottom,
      Guideline guideLineContent, Guideline guidelineTop, ImageView imageView,
      Group landscapeInvisibleGroup, RecyclerView recyclerView, ImageButton shareButton,
      TextView timeText, TextView titleText) {
    // The superclass must be initialised before the view fields are assigned, as Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.babyMomentContainer = babyMomentContainer;
    this.backText = backText;
    this.bottomImageView = bottomImageView;
    this.dateText = dateText;
    this.guideLineBottom = guideLineBottom;
    this.guideLineContent = guideLineContent;
    this.guidelineTop = guidelineTop;
    this.imageView = imageView;
    this.landscapeInvisibleGroup = landscapeInvisibleGroup;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BabyMomentsViewerViewModel viewModel);

  @Nullable
  public BabyMomentsViewerViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBabyMomentsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBabyMomentsViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBabyMomentsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when root is null,
    // nothing is attached.
    return ViewDataBinding.<FragmentBabyMomentsViewerBinding>inflateInternal(inflater, R.layout.fragment_baby_moments_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBabyMomentsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so LayoutInflater does not apply parent
    // layout params to the root view.
    return ViewDataBinding.<FragmentBabyMomentsViewerBinding>inflateInternal(inflater, R.layout.fragment_baby_moments_viewer, null, false, component);
  }

  public static FragmentBabyMomentsViewerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyMomentsViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind resolving the binding for the fragment_baby_moments_viewer layout
    // id, so view must be the root of that layout.
    return (FragmentBabyMomentsViewerBinding)bind(component, view, R.layout.fragment_baby_moments_viewer);
  }
}
