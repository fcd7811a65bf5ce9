/*
 * Declares the typed view holder for the item_share_card layout. It exposes five views as final
 * fields and one bindable ItemShareCard, and leaves setData to the subclass that fills the views.
 * The static helpers inflate or bind with R.layout.item_share_card; the short forms fill in
 * DataBindingUtil's default component, so every route ends in the same two ViewDataBinding calls.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.ItemShareCard;

public abstract class ItemShareCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the ItemShareCard last given to the binding; getData returns it unchanged, and it is
   * null until a value is set.
   */
  @Bindable
  public ItemShareCard mData;

  /**
   * Only stores views already found by the subclass; _localFieldCount is passed through to the
   * base class.
   */
  public ItemShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView descriptionTextView, ImageView image, ImageView removeButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.image = image;
    this.removeButton = removeButton;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass stores the card, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable ItemShareCard data);

  @Nullable
  public ItemShareCard getData() {
    return mData;
  }

  @NonNull
  public static ItemShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so its adapters apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself.
    return ViewDataBinding.<ItemShareCardBinding>inflateInternal(inflater, R.layout.item_share_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemShareCardBinding>inflateInternal(inflater, R.layout.item_share_card, null, false, component);
  }

  @Deprecated
  public static ItemShareCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which should be the root of an item_share_card layout.
    return (ItemShareCardBinding)bind(component, view, R.layout.item_share_card);
  }
}
