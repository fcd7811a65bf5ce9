/*
 * Abstract binding for the item_customer_support layout that exposes forwardIcon, tagIcon and
 * titleText and one bindable ItemCustomerSupport variable, mData. Subclasses implement setData,
 * and getData returns the value last stored. The static inflate overloads create the binding from
 * R.layout.item_customer_support, with or without a parent. The bind overloads return the binding
 * of a view that was already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.model.ItemCustomerSupport;

public abstract class ItemCustomerSupportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView forwardIcon;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final TextView titleText;

    @Bindable
    public ItemCustomerSupport mData;

    /**
     * The three view references are stored as given, in the order the subclass passes them.
     */
    public ItemCustomerSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView forwardIcon, ImageView tagIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardIcon = forwardIcon;
        this.tagIcon = tagIcon;
        this.titleText = titleText;
    }

    /**
     * How the item reaches the views is left to the implementing class.
     */
    public abstract void setData(@Nullable ItemCustomerSupport Data);

    @Nullable
    public ItemCustomerSupport getData() {
        return mData;
    }

    @NonNull
    public static ItemCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomerSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attachment mean the caller must add the returned root view itself.
        return ViewDataBinding.<ItemCustomerSupportBinding>inflateInternal(inflater, R.layout.item_customer_support, null, false, component);
    }

    @NonNull
    public static ItemCustomerSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomerSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // root provides layout params. attachToRoot true adds the view to root immediately.
        return ViewDataBinding.<ItemCustomerSupportBinding>inflateInternal(inflater, R.layout.item_customer_support, root, attachToRoot, component);
    }

    public static ItemCustomerSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomerSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view from item_customer_support and casts it to
        // this type.
        return (ItemCustomerSupportBinding)bind(component, view, R.layout.item_customer_support);
    }
}
