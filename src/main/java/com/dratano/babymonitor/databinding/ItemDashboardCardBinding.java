/*
 * Declares the abstract binding for the item_dashboard_card layout: it keeps final references to
 * the action button, card, description, image and title views, and to a bindable ItemDashboardCard
 * model. The static inflate overloads all reach inflateInternal with the item_dashboard_card
 * layout id, and the bind overloads reach the component-taking bind. Overloads without a component
 * fill in DataBindingUtil's default component. Storing the model and updating the views is done by
 * the subclass's setData; getData returns the stored field.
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
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCard;

public abstract class ItemDashboardCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until setData runs, so getData may return null.
   */
  @Bindable
  public ItemDashboardCard mData;

  public ItemDashboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, CardView cardView, TextView descriptionTextView, ImageView image,
      TextView titleTextView) {
    // _localFieldCount is how many observable fields are tracked; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.image = image;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass stores the card, sets a dirty bit, notifies property observers and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable ItemDashboardCard data);

  @Nullable
  public ItemDashboardCard getData() {
    return mData;
  }

  @NonNull
  public static ItemDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view takes root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the card gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemDashboardCardBinding>inflateInternal(inflater, R.layout.item_dashboard_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardCardBinding>inflateInternal(inflater, R.layout.item_dashboard_card, root, attachToRoot, component);
  }

  public static ItemDashboardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding library pick the binding class for this view tree.
    return (ItemDashboardCardBinding)bind(component, view, R.layout.item_dashboard_card);
  }
}
