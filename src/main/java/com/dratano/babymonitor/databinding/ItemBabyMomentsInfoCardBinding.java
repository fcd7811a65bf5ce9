/*
 * Presents the info card item layout as a binding that holds one bindable ItemBabyMomentsInfoCard.
 * The short inflate and bind overloads fall through to the ones taking
 * DataBindingUtil.getDefaultComponent(), which build the binding from
 * R.layout.item_baby_moments_info_card and cast it to this type. Pushing the card's texts into
 * views is left to the abstract setData.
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

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentsInfoCard;

public abstract class ItemBabyMomentsInfoCardBinding extends ViewDataBinding {
  /**
   * Written by setData in a subclass; getData returns it as is.
   */
  @Bindable
  public ItemBabyMomentsInfoCard mData;

  public ItemBabyMomentsInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view handles are passed up; the layout's views are reached only by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemBabyMomentsInfoCard data);

  @Nullable
  public ItemBabyMomentsInfoCard getData() {
    // Returns null until setData has stored a card.
    return mData;
  }

  @NonNull
  public static ItemBabyMomentsInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBabyMomentsInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBabyMomentsInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyMomentsInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot has no effect and the layout stays detached.
    return ViewDataBinding.<ItemBabyMomentsInfoCardBinding>inflateInternal(inflater, R.layout.item_baby_moments_info_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBabyMomentsInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemBabyMomentsInfoCardBinding>inflateInternal(inflater, R.layout.item_baby_moments_info_card, null, false, component);
  }

  @Deprecated
  public static ItemBabyMomentsInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated item_baby_moments_info_card layout.
    return (ItemBabyMomentsInfoCardBinding)bind(component, view, R.layout.item_baby_moments_info_card);
  }
}
