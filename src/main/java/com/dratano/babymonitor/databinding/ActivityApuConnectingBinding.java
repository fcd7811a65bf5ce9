/*
 * Declares the binding for the activity_apu_connecting layout. It holds the layout's views as
 * final fields and two bindable variables, a UI handler and a view model, whose setters a subclass
 * such as ActivityApuConnectingBindingImpl implements. The static inflate and bind helpers create
 * the binding from the layout resource or attach it to an existing view through ViewDataBinding.
 * They use DataBindingUtil's default component unless a component is passed explicitly.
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

public abstract class ActivityApuConnectingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView clockIcon;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView exitText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headerImageGuideline;
    @NonNull
    public final android.widget.TextView helpText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView stateIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View verticalDivider;
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoView;
    /**
     * The subclass reads this when the help or exit text is clicked; if it is null, those clicks
     * do nothing.
     */
    @Bindable
    public com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity.ApuConnectUiBuilder mHandler;
    /**
     * The subclass calls this on action-button clicks; if it is null, the click is ignored.
     */
    @Bindable
    public com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables the subclass may track. Each
     * view argument must already be resolved and cast from the inflated root.
     */
    public ActivityApuConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.ImageView clockIcon
        , android.widget.TextView descriptionText
        , android.widget.TextView exitText
        , androidx.constraintlayout.widget.Guideline guideLineBottom
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , android.widget.ImageView headerImage
        , androidx.constraintlayout.widget.Guideline headerImageGuideline
        , android.widget.TextView helpText
        , android.widget.ImageView imageView
        , android.widget.ImageView stateIcon
        , android.widget.TextView titleText
        , android.view.View verticalDivider
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.clockIcon = clockIcon;
        this.descriptionText = descriptionText;
        this.exitText = exitText;
        this.guideLineBottom = guideLineBottom;
        this.guidelineTop = guidelineTop;
        this.headerImage = headerImage;
        this.headerImageGuideline = headerImageGuideline;
        this.helpText = helpText;
        this.imageView = imageView;
        this.stateIcon = stateIcon;
        this.titleText = titleText;
        this.verticalDivider = verticalDivider;
        this.videoView = videoView;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind; the getter below only
     * returns the stored value.
     */
    public abstract void setHandler(@Nullable com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity.ApuConnectUiBuilder handler);

    @Nullable
    public com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity.ApuConnectUiBuilder getHandler() {
        return mHandler;
    }

    /**
     * Same contract as setHandler, for the view model that receives the action click.
     */
    public abstract void setViewModel(@Nullable com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel viewModel);

    @Nullable
    public com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Uses DataBindingUtil's default component; when attachToRoot is false, the root only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityApuConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApuConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_apu_connecting and returns its binding; the given component
        // replaces the default one.
        return ViewDataBinding.<ActivityApuConnectingBinding>inflateInternal(inflater, R.layout.activity_apu_connecting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root view is unattached and has no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityApuConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApuConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityApuConnectingBinding>inflateInternal(inflater, R.layout.activity_apu_connecting, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ActivityApuConnectingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApuConnectingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_apu_connecting, whose layout id is passed
        // along with it.
        return (ActivityApuConnectingBinding)bind(bindingComponent, view, R.layout.activity_apu_connecting);
    }
}
