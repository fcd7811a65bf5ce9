/*
 * Holds the single tick view and the bindable ItemBabyMomentDivider for a divider row in the baby
 * moments list. Static factories inflate or bind the item_baby_moment_divider layout and cast the
 * result to this type, using DataBindingUtil's default component unless one is passed.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class ItemBabyMomentDividerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View tick;
    // Bindable data
    @Bindable
    public com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider mData;

    /**
     * Receives the tick view found by the subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ItemBabyMomentDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View tick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tick = tick;
    }
    /**
     * Implementations must assign mData and schedule a rebind; getData returns null until this has
     * been called.
     */
    public abstract void setData(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider DataName);
    @Nullable
    public com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider getData() {
        return mData;
    }
    /**
     * attachToRoot true adds the divider to root; false only uses root for its layout parameters.
     */
    @NonNull
    public static ItemBabyMomentDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBabyMomentDividerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBabyMomentDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBabyMomentDividerBinding>inflateInternal(inflater, R.layout.item_baby_moment_divider, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemBabyMomentDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBabyMomentDividerBinding>inflateInternal(inflater, R.layout.item_baby_moment_divider, null, false, component);
    }
    /**
     * The view must be the root of an item_baby_moment_divider layout for the cast to this type to
     * hold.
     */
    public static ItemBabyMomentDividerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBabyMomentDividerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemBabyMomentDividerBinding)bind(component, view, R.layout.item_baby_moment_divider);
    }
}
