/*
 * Declares the view references and bindable variables for the user-settings layout, plus static
 * factories that inflate or bind that layout. A subclass constructor fills the view fields and
 * implements the two abstract setters; the getters only return what those setters stored, or null
 * before they run. Every factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_user_settings. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.SettingsAdapter;
import com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel;

public abstract class ActivityUserSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView backText;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Guideline guideLineTop;
    @NonNull
    public final Guideline guideLineTop2;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView userName;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the user-settings
     * implementation passes 0, and each view reference is stored as given.
     */
    public ActivityUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backText, ConstraintLayout constraintLayout, Guideline guideLineTop,
        Guideline guideLineTop2, ImageView headerImage, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.constraintLayout = constraintLayout;
        this.guideLineTop = guideLineTop;
        this.guideLineTop2 = guideLineTop2;
        this.headerImage = headerImage;
        this.userName = userName;
    }

    /**
     * Implementations store the adapter in mSettingsAdapter and request a rebind, which puts it
     * into the RecyclerView.
     */
    public abstract void setSettingsAdapter(@Nullable SettingsAdapter settingsAdapter);

    @Nullable
    public SettingsAdapter getSettingsAdapter() {
        return mSettingsAdapter;
    }

    public abstract void setViewModel(@Nullable UserSettingsViewModel viewModel);

    @Nullable
    public UserSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    public SettingsAdapter mSettingsAdapter;

    @Bindable
    public UserSettingsViewModel mViewModel;

    @NonNull
    public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, LayoutInflater adds the inflated
        // layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is the binding component handed on to inflateInternal together with this
        // layout's resource id.
        return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, null, false, component);
    }
    @Deprecated
    public static ActivityUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the superclass bind returns a plain ViewDataBinding.
        return (ActivityUserSettingsBinding)bind(component, view, R.layout.activity_user_settings);
    }
}
