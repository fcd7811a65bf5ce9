/*
 * Declares the abstract binding for the quick settings layout. It exposes three labelled
 * SwitchCompat toggles for background audio, front light and standby, a constraint Group, a
 * background view, a title, an open/close ToggleButton and a bindable QuickSettingsViewModel.
 * Views are fixed at construction, while the model is set through the abstract setViewModel and
 * read back through getViewModel. Each inflate overload ends in inflateInternal with
 * R.layout.view_quick_settings. Each bind overload casts ViewDataBinding.bind's result for an
 * already inflated view, with the default component filled in when none is given.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsViewModel;

public abstract class ViewQuickSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView backgroundAudioLabel;
    @NonNull
    public final SwitchCompat backgroundAudioSwitch;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView frontLightLabel;
    @NonNull
    public final SwitchCompat frontLightSwitch;
    @NonNull
    public final ToggleButton openCloseButton;
    /**
     * A constraint Group draws nothing itself; changing its visibility changes that of every view
     * it references in the layout.
     */
    @NonNull
    public final Group standbyGroup;
    @NonNull
    public final TextView standbyLabel;
    @NonNull
    public final SwitchCompat standbySwitch;
    @NonNull
    public final TextView title;

    /**
     * Null until setViewModel runs; getViewModel returns whatever value was last stored here.
     */
    @Bindable
    public QuickSettingsViewModel mViewModel;

    /**
     * The ten view arguments come in alphabetical field order and are assigned one to one, so a
     * subclass must pass them in exactly this order.
     */
    public ViewQuickSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backgroundAudioLabel, SwitchCompat backgroundAudioSwitch, View backgroundView,
        TextView frontLightLabel, SwitchCompat frontLightSwitch, ToggleButton openCloseButton,
        Group standbyGroup, TextView standbyLabel, SwitchCompat standbySwitch, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundAudioLabel = backgroundAudioLabel;
        this.backgroundAudioSwitch = backgroundAudioSwitch;
        this.backgroundView = backgroundView;
        this.frontLightLabel = frontLightLabel;
        this.frontLightSwitch = frontLightSwitch;
        this.openCloseButton = openCloseButton;
        this.standbyGroup = standbyGroup;
        this.standbyLabel = standbyLabel;
        this.standbySwitch = standbySwitch;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable QuickSettingsViewModel viewModel);

    @Nullable
    public QuickSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewQuickSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and reaches inflateInternal through the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQuickSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewQuickSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the views detached from any container.
        return ViewDataBinding.<ViewQuickSettingsBinding>inflateInternal(inflater, R.layout.view_quick_settings, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewQuickSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewQuickSettingsBinding>inflateInternal(inflater, R.layout.view_quick_settings, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a view_quick_settings layout, because the result is cast to
     * this type.
     */
    public static ViewQuickSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewQuickSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewQuickSettingsBinding)ViewDataBinding.bind(component, view, R.layout.view_quick_settings);
    }
}
