/*
 * Declares the binding for the activity_apu_sensitivity layout: twelve view references, among them
 * a RecyclerView and a save button, plus two bindable variables, a sensitivity view model and a
 * SensitivitySettingsAdapter. The setters are abstract, leaving dirty tracking and rebinding to a
 * subclass, while the getters return the stored fields. The static inflate and bind helpers build
 * the binding from the layout resource or attach it to an existing view, falling back to
 * DataBindingUtil's default component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.camera_settings.camera_notification.SensitivitySettingsAdapter;

public abstract class ActivityApuSensitivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView backText;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Guideline guideLineBottom;
    @NonNull
    public final Guideline guideLineBottom2;
    @NonNull
    public final Guideline guideLineTop;
    @NonNull
    public final Guideline guideLineTop2;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView imageApu;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView titleText;
    /**
     * Typed as BaseApuSensitivityViewModel, so an instance of any subclass of it can be bound
     * here.
     */
    @Bindable
    public com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel mViewModel;
    /**
     * Holds the adapter meant for recyclerView; it stays null until setAdapter is called.
     */
    @Bindable
    public SensitivitySettingsAdapter mAdapter;

    /**
     * Stores each view exactly as passed; the caller resolves and casts the views from the
     * inflated layout.
     */
    public ActivityApuSensitivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backText
        , ConstraintLayout constraintLayout
        , Guideline guideLineBottom
        , Guideline guideLineBottom2
        , Guideline guideLineTop
        , Guideline guideLineTop2
        , ImageView headerImage
        , ImageView imageApu
        , ImageView imageView
        , RecyclerView recyclerView
        , Button saveButton
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.constraintLayout = constraintLayout;
        this.guideLineBottom = guideLineBottom;
        this.guideLineBottom2 = guideLineBottom2;
        this.guideLineTop = guideLineTop;
        this.guideLineTop2 = guideLineTop2;
        this.headerImage = headerImage;
        this.imageApu = imageApu;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the subclass decides how a new view model is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel viewModel);

    @Nullable
    public com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; the getter below only returns what was last stored.
     */
    public abstract void setAdapter(@Nullable SensitivitySettingsAdapter adapter);

    @Nullable
    public SensitivitySettingsAdapter getAdapter() {
        return mAdapter;
    }


    /**
     * Uses the default component; when attachToRoot is false, the root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityApuSensitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApuSensitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_apu_sensitivity and returns its binding; the given component
        // replaces the default one.
        return ViewDataBinding.<ActivityApuSensitivityBinding>inflateInternal(inflater, R.layout.activity_apu_sensitivity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApuSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApuSensitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the inflated root view has no parent.
        return ViewDataBinding.<ActivityApuSensitivityBinding>inflateInternal(inflater, R.layout.activity_apu_sensitivity, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ActivityApuSensitivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApuSensitivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_apu_sensitivity, whose layout id is passed
        // along with it.
        return (ActivityApuSensitivityBinding)bind(bindingComponent, view, R.layout.activity_apu_sensitivity);
    }
}
