/*
 * Abstract binding for the item_camera_settings_member layout that exposes the teamTitle TextView
 * and one bindable MemberAdapter variable, mAdapter. The concrete subclass implements setAdapter
 * so the adapter reaches the layout's list on the next binding pass. getAdapter returns the value
 * last stored. The static inflate and bind overloads build the binding through ViewDataBinding
 * with the default or a given binding component.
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
import com.dratano.babymonitor.ui.dashboard.list.MemberAdapter;

public abstract class ItemCameraSettingsMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextView teamTitle;

    @Bindable
    public MemberAdapter mAdapter;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The TextView is
     * stored as passed.
     */
    public ItemCameraSettingsMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView teamTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamTitle = teamTitle;
    }

    /**
     * Implementations record the adapter and request a rebind. The list itself changes only when
     * the binding pass runs.
     */
    public abstract void setAdapter(@Nullable MemberAdapter Adapter);

    @Nullable
    public MemberAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemCameraSettingsMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraSettingsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the view itself.
        return ViewDataBinding.<ItemCameraSettingsMemberBinding>inflateInternal(inflater, R.layout.item_camera_settings_member, null, false, component);
    }

    @NonNull
    public static ItemCameraSettingsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraSettingsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // With a non-null root the view gets layout params from it, and attachToRoot true also
        // adds it there.
        return ViewDataBinding.<ItemCameraSettingsMemberBinding>inflateInternal(inflater, R.layout.item_camera_settings_member, root, attachToRoot, component);
    }

    public static ItemCameraSettingsMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCameraSettingsMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was inflated from item_camera_settings_member.
        return (ItemCameraSettingsMemberBinding)bind(component, view, R.layout.item_camera_settings_member);
    }
}
