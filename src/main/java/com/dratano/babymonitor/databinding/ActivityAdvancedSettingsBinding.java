/*
 * Declares the binding type for the advanced-settings layout. It holds final fields for eleven
 * views, including a save button, a switch and four guidelines, plus bindable adapter and
 * viewModel variables with getters and abstract setters. The static inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component. They forward to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with the fixed
 * activity_advanced_settings layout id. A concrete subclass must supply the setters.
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
 * Base binding for the activity_advanced_settings layout. It holds the layout's views plus the
 * adapter and viewModel variables; the Impl subclass supplies the setters and the binding logic.
 */
public abstract class ActivityAdvancedSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineBottom2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineTop2;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat settingsSwitch;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * getAdapter and getViewModel return these public fields exactly as stored, so each reads null
     * until a value is assigned.
     */
    @Bindable
    public com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsAdapter mAdapter;
    @Bindable
    public com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel mViewModel;

    /**
     * Every view is assigned once to a final field, so the binding keeps the same instances for
     * its whole life. A subclass must pass the views in this exact order, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    public ActivityAdvancedSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backText
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.Guideline guideLineBottom
        , androidx.constraintlayout.widget.Guideline guideLineBottom2
        , androidx.constraintlayout.widget.Guideline guideLineTop
        , androidx.constraintlayout.widget.Guideline guideLineTop2
        , android.widget.ImageView headerImage
        , android.widget.ImageView imageView
        , android.widget.Button saveButton
        , androidx.appcompat.widget.SwitchCompat settingsSwitch
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.constraintLayout = constraintLayout;
        this.guideLineBottom = guideLineBottom;
        this.guideLineBottom2 = guideLineBottom2;
        this.guideLineTop = guideLineTop;
        this.guideLineTop2 = guideLineTop2;
        this.headerImage = headerImage;
        this.imageView = imageView;
        this.saveButton = saveButton;
        this.settingsSwitch = settingsSwitch;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the concrete binding decides how a new adapter reaches the views. A null
     * adapter is accepted.
     */
    public abstract void setAdapter(@Nullable com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsAdapter adapter);

    @Nullable
    public com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract like setAdapter. A null view model is accepted, and how it is applied is left to
     * the subclass.
     */
    public abstract void setViewModel(@Nullable com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel viewModel);

    @Nullable
    public com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed, so every inflate overload produces activity_advanced_settings
     * whatever root and component are passed.
     */
    @Deprecated
    @NonNull
    public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAdvancedSettingsBinding>inflateInternal(inflater, R.layout.activity_advanced_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container and supply its layout params.
     */
    @Deprecated
    @NonNull
    public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAdvancedSettingsBinding>inflateInternal(inflater, R.layout.activity_advanced_settings, null, false, bindingComponent);
    }
    public static ActivityAdvancedSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must be the root of an inflated
     * activity_advanced_settings layout.
     */
    @Deprecated
    public static ActivityAdvancedSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAdvancedSettingsBinding)bind(bindingComponent, view, R.layout.activity_advanced_settings);
    }
}
