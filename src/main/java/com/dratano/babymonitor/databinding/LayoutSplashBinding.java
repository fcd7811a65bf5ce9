/*
 * Holds typed references to the splash screen's views (a left guideline, the header logo, a
 * progress bar and the root layout) and offers static ways to get them, either by inflating the
 * layout or by binding a view already inflated. Every overload ends in one of two data binding
 * calls, ViewDataBinding.bind or inflateInternal, with R.layout.layout_splash. When no component
 * is given, DataBindingUtil's default component is filled in. No variables are declared here, so
 * the binding only exposes views.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

// Generated from layout_splash.xml.
public abstract class LayoutSplashBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final ImageView headerLogo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout splashLayout;

    /**
     * Called by the concrete subclass with the views already resolved; the fields are final, so
     * they keep these views for the binding's lifetime.
     */
    public LayoutSplashBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guidelineLeft,
            ImageView headerLogo, ProgressBar progressBar,
            ConstraintLayout splashLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.headerLogo = headerLogo;
        this.progressBar = progressBar;
        this.splashLayout = splashLayout;
    }

    public static LayoutSplashBinding bind(@NonNull View view) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSplashBinding)ViewDataBinding.bind(component, view, R.layout.layout_splash);
    }

    @NonNull
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, and
        // the two-argument form passes null and false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_splash, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_splash, null, false, component);
    }
}
