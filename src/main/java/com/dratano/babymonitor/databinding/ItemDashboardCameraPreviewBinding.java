/*
 * Declares the abstract binding for the item_dashboard_camera_preview layout: it holds final
 * references to six views of that layout and the bindable ItemDashboardCameraPreview model, and
 * offers static inflate and bind factories. Every inflate overload ends in inflateInternal with
 * that layout id, and every bind ends in the component-taking bind; overloads without a component
 * pass DataBindingUtil's default component. Storing the model and scheduling the view update is
 * left to the setData of the concrete subclass, while getData only returns the stored field.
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
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.DashboardStreamOverlayView;
import com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview;

public abstract class ItemDashboardCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraName;

  @NonNull
  public final ImageView cameraPreview;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final DashboardStreamOverlayView messageOverlay;

  @NonNull
  public final View playOverlay;

  @NonNull
  public final ImageView settingsImage;

  /**
   * Stays null until setData is called, so getData can return null and readers must check it.
   */
  @Bindable
  public ItemDashboardCameraPreview mData;

  public ItemDashboardCameraPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cameraName, ImageView cameraPreview, CardView cardView,
      DashboardStreamOverlayView messageOverlay, View playOverlay, ImageView settingsImage) {
    // _localFieldCount is the number of observable fields the binding tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraName = cameraName;
    this.cameraPreview = cameraPreview;
    this.cardView = cardView;
    this.messageOverlay = messageOverlay;
    this.playOverlay = playOverlay;
    this.settingsImage = settingsImage;
  }

  /**
   * The subclass stores the value in mData, marks it dirty, notifies property observers and
   * requests a rebind.
   */
  public abstract void setData(@Nullable ItemDashboardCameraPreview data);

  @Nullable
  public ItemDashboardCameraPreview getData() {
    return mData;
  }

  @NonNull
  public static ItemDashboardCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot false the inflated view is not added to root,
    // following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemDashboardCameraPreviewBinding>inflateInternal(inflater, R.layout.item_dashboard_camera_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDashboardCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardCameraPreviewBinding>inflateInternal(inflater, R.layout.item_dashboard_camera_preview, root, attachToRoot, component);
  }

  public static ItemDashboardCameraPreviewBinding bind(@NonNull View view) {
    // Uses the default component, so any custom binding adapters set up there apply to this view
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardCameraPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for the given view
    // tree.
    return (ItemDashboardCameraPreviewBinding)bind(component, view, R.layout.item_dashboard_camera_preview);
  }
}
