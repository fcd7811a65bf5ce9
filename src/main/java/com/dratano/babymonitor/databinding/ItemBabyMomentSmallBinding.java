/*
 * Holds typed references to the views of the small baby-moment list item and the ItemBabyMoment
 * they display, and gives static entry points that either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component on to the overloads that take one, and those resolve the layout through
 * ViewDataBinding. Callers hand the item over through setData, whose body is in
 * ItemBabyMomentSmallBindingImpl, and getData only reads it back.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.timeline_view.TimeMarkView;

public abstract class ItemBabyMomentSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isMemberBabyMomentIndicator;

  @NonNull
  public final View leftTicksGroup;

  @NonNull
  public final View rightTicksGroup;

  @NonNull
  public final View selectionFrame;

  @NonNull
  public final ImageView streamPreview;

  @NonNull
  public final TimeMarkView timeMarkView;

  @NonNull
  public final ImageView typeImage;

  @Bindable
  public ItemBabyMoment mData;

  public ItemBabyMomentSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView isMemberBabyMomentIndicator, View leftTicksGroup, View rightTicksGroup,
      View selectionFrame, ImageView streamPreview, TimeMarkView timeMarkView,
      ImageView typeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isMemberBabyMomentIndicator = isMemberBabyMomentIndicator;
    this.leftTicksGroup = leftTicksGroup;
    this.rightTicksGroup = rightTicksGroup;
    this.selectionFrame = selectionFrame;
    this.streamPreview = streamPreview;
    this.timeMarkView = timeMarkView;
    this.typeImage = typeImage;
  }

  public abstract void setData(@Nullable ItemBabyMoment data);

  @Nullable
  public ItemBabyMoment getData() {
    return mData;
  }

  @NonNull
  public static ItemBabyMomentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBabyMomentSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBabyMomentSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyMomentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant with
    // R.layout.item_baby_moment_small, so the returned binding always matches the fields above.
    return ViewDataBinding.<ItemBabyMomentSmallBinding>inflateInternal(inflater, R.layout.item_baby_moment_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBabyMomentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, leaving the caller to
    // place the root view in a hierarchy.
    return ViewDataBinding.<ItemBabyMomentSmallBinding>inflateInternal(inflater, R.layout.item_baby_moment_small, null, false, component);
  }

  @Deprecated
  public static ItemBabyMomentSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding looked up for this layout being of this type; bind(View)
    // without a component arrives here with the default component.
    return (ItemBabyMomentSmallBinding)bind(component, view, R.layout.item_baby_moment_small);
  }
}
