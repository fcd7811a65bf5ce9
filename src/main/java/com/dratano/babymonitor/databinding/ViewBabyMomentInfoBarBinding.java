/*
 * Exposes the info bar's root FrameLayout and its three text views (type, title and date) as final
 * fields. It also offers static bind and inflate overloads for R.layout.view_baby_moment_info_bar.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding.bind or inflateInternal.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

// Generated from view_baby_moment_info_bar.xml.
public abstract class ViewBabyMomentInfoBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;

    /**
     * This field shares its name with the root parameter of the three- and four-argument inflate
     * overloads; inside those static methods, root means the parent ViewGroup.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    /**
     * The parameter order is date, root, title, type, so callers must pass the views in that
     * order.
     */
    public ViewBabyMomentInfoBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView date, FrameLayout root, TextView title,
            TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.root = root;
        this.title = title;
        this.type = type;
    }

    public static ViewBabyMomentInfoBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBabyMomentInfoBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBabyMomentInfoBarBinding)ViewDataBinding.bind(component, view, R.layout.view_baby_moment_info_bar);
    }

    @NonNull
    public static ViewBabyMomentInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBabyMomentInfoBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBabyMomentInfoBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewBabyMomentInfoBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_baby_moment_info_bar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewBabyMomentInfoBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without a parent's layout params
        // and is not attached anywhere.
        return (ViewBabyMomentInfoBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_baby_moment_info_bar, null, false, component);
    }
}
