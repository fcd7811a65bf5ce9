/*
 * Declares the abstract binding for the open-arrow layout, exposing its ConstraintLayout
 * container, the leftArrow ToggleButton and a plain view, leftGradientView, with no bindable
 * variable. The inflate overloads resolve to inflateInternal with R.layout.view_open_arrow. The
 * bind overloads cast ViewDataBinding.bind's result for a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class ViewOpenArrowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout arrowConstraintLayout;
    @NonNull
    public final ToggleButton leftArrow;
    @NonNull
    public final View leftGradientView;


    /**
     * Stores the three views the subclass passes in; they are final and never reassigned.
     */
    public ViewOpenArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout arrowConstraintLayout, ToggleButton leftArrow, View leftGradientView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowConstraintLayout = arrowConstraintLayout;
        this.leftArrow = leftArrow;
        this.leftGradientView = leftGradientView;
    }

    @NonNull
    public static ViewOpenArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOpenArrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOpenArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, so the caller decides where the returned root goes.
        return ViewDataBinding.<ViewOpenArrowBinding>inflateInternal(inflater, R.layout.view_open_arrow, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewOpenArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root as well as being returned through
        // this binding.
        return ViewDataBinding.<ViewOpenArrowBinding>inflateInternal(inflater, R.layout.view_open_arrow, root, attachToRoot, component);
    }

    public static ViewOpenArrowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOpenArrowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view came from view_open_arrow.
        return (ViewOpenArrowBinding)ViewDataBinding.bind(component, view, R.layout.view_open_arrow);
    }
}
