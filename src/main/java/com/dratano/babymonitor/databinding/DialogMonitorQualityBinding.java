/*
 * Declares the typed binding for the dialog_monitor_quality layout, which exposes a single
 * NumberPicker and has no bindable variables. Its inflate and bind factories follow the same
 * pattern: each overload without a component delegates to the one with DataBindingUtil's default
 * component, and all of them end in inflateInternal or bind with R.layout.dialog_monitor_quality.
 * The picker's range and value are not touched here, so callers set them on qualityPicker
 * directly.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class DialogMonitorQualityBinding extends ViewDataBinding {

    @NonNull
    public final NumberPicker qualityPicker;

    /**
     * The picker is found by the subclass and passed in. No observable fields depend on it.
     */
    public DialogMonitorQualityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NumberPicker qualityPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qualityPicker = qualityPicker;
    }

    @NonNull
    public static DialogMonitorQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMonitorQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is returned without being added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_monitor_quality, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMonitorQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMonitorQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_monitor_quality, null, false, component);
    }

    public static DialogMonitorQualityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMonitorQualityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_monitor_quality layout.
        return (DialogMonitorQualityBinding)bind(component, view, R.layout.dialog_monitor_quality);
    }
}
