/*
 * Declares the binding type for the add-device layout. It holds final fields for its four views
 * and the two bindable variables with their getters. Its setters are abstract. Its static
 * factories either inflate activity_add_device or bind a view that is already inflated. Each
 * overload that takes no component fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload calls ViewDataBinding's inflateInternal or bind with the
 * fixed layout id. ActivityAddDeviceBindingImpl, shown with it, implements the setters and the
 * binding logic.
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

/**
 * Base binding for the activity_add_device layout: a back button, a header image, a title and the
 * list of device choices. It holds the adapter and viewModel variables; the Impl subclass supplies
 * the setters and the binding logic.
 */
public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * In ActivityAddDeviceBindingImpl only setAdapter marks the adapter dirty and requests a
     * rebind. Assigning this public field directly leaves recyclerView on its old adapter until
     * some other rebind runs.
     */
    @Bindable
    public com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceAdapter mAdapter;
    @Bindable
    public com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceViewModel mViewModel;

    /**
     * Each view is stored once in a final field, so the binding keeps the same instances for its
     * whole life. The argument order must match the Impl's super call, which passes 0 for
     * _localFieldCount because it watches no observable.
     */
    public ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backButton
        , android.widget.ImageView headerImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /** The list shows this adapter's device choices. */
    public abstract void setAdapter(@Nullable com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceAdapter adapter);

    @Nullable
    public com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceAdapter getAdapter() {
        return mAdapter;
    }

    /** The back button is forwarded to this view model. */
    public abstract void setViewModel(@Nullable com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceViewModel viewModel);

    @Nullable
    public com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument overload called with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, bindingComponent);
    }
    /**
     * The result of bind is cast to this type, so the view must be the root of an inflated
     * activity_add_device layout.
     */
    public static ActivityAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddDeviceBinding)bind(bindingComponent, view, R.layout.activity_add_device);
    }
}
