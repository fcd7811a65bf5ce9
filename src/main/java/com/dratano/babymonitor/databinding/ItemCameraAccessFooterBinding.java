/*
 * Abstract binding for the item_camera_access_footer layout that exposes its explanationTextView.
 * The static inflate and bind overloads create the concrete binding through ViewDataBinding, using
 * either the default binding component from DataBindingUtil or a given one.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class ItemCameraAccessFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView explanationTextView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view reference
     * is stored as given.
     */
    public ItemCameraAccessFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView explanationTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explanationTextView = explanationTextView;
    }

    @NonNull
    public static ItemCameraAccessFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraAccessFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the row is inflated without joining any parent
        // view.
        return ViewDataBinding.<ItemCameraAccessFooterBinding>inflateInternal(inflater, R.layout.item_camera_access_footer, null, false, component);
    }

    @NonNull
    public static ItemCameraAccessFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Passing root lets the inflated view take layout params from that parent. attachToRoot
        // decides whether it is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraAccessFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCameraAccessFooterBinding>inflateInternal(inflater, R.layout.item_camera_access_footer, root, attachToRoot, component);
    }

    public static ItemCameraAccessFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCameraAccessFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was inflated from
        // item_camera_access_footer.
        return (ItemCameraAccessFooterBinding)bind(component, view, R.layout.item_camera_access_footer);
    }
}
