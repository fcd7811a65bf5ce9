/*
 * Holds typed references to the intro screen's views and three bindable variables: the activity,
 * the pager adapter and the current page. It also offers static methods that inflate or wrap
 * R.layout.activity_intro. The setters are abstract so the concrete subclass can record each
 * change and schedule a rebind, while the getters return the stored field. Overloads that take a
 * component pass it on explicitly; the others use DataBindingUtil's default component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.walkthrought.IntroActivity;
import com.dratano.babymonitor.ui.walkthrought.IntroViewPageAdapter;

/**
 * Each view field is final and assigned once in the constructor, from views already located in the
 * inflated layout.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitText;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public IntroActivity mActivity;

  @Bindable
  public IntroViewPageAdapter mAdapter;

  /**
   * Boxed, so it can be null; the subclass unboxes null as page 0.
   */
  @Bindable
  public Integer mPage;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  public ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitText, Guideline guideLineBottom, Button nextButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitText = exitText;
    this.guideLineBottom = guideLineBottom;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable IntroActivity activity);

  @Nullable
  public IntroActivity getActivity() {
    return mActivity;
  }

  public abstract void setAdapter(@Nullable IntroViewPageAdapter adapter);

  @Nullable
  public IntroViewPageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPage(@Nullable Integer page);

  @Nullable
  public Integer getPage() {
    return mPage;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated hierarchy is added to root.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have no parent to be resolved against,
    // and nothing is attached.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_intro instead of inflating a new one.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
