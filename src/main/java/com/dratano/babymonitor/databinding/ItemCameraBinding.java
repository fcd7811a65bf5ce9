/*
 * Abstract binding for the item_camera layout that holds the cameraName TextView and one bindable
 * ItemCamera variable, mData. The concrete subclass implements setData to store the item and
 * schedule a rebind. getData returns whatever was last stored. The static inflate and bind
 * overloads obtain the binding through ViewDataBinding, with the default or a given binding
 * component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.apu_setup.select_camera.list.ItemCamera;

public abstract class ItemCameraBinding extends ViewDataBinding {
    @NonNull
    public final TextView cameraName;

    @Bindable
    public ItemCamera mData;

    /**
     * Stores the view reference from the subclass, which has already cast it from the bindings
     * array.
     */
    public ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cameraName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraName = cameraName;
    }

    /**
     * Implementations store the item and mark the binding dirty. The views change only on the next
     * binding pass, not during this call.
     */
    public abstract void setData(@Nullable ItemCamera Data);

    @Nullable
    public ItemCamera getData() {
        return mData;
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_camera with no parent and without attaching it.
        return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, null, false, component);
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. attachToRoot decides whether the row is added to it at
        // once.
        return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, root, attachToRoot, component);
    }

    public static ItemCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was inflated from item_camera.
        return (ItemCameraBinding)bind(component, view, R.layout.item_camera);
    }
}
