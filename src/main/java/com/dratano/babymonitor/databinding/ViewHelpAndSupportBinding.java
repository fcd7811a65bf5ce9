/*
 * Holds the help and support layout's views and its CustomerSupportViewModel variable, and
 * provides static bind and inflate entry points for R.layout.view_help_and_support. The views come
 * in four numbered sets of tagIcon, titleText and forwardIcon (no suffix, then 1 to 3), plus a
 * description text and a LinearLayout. Setting the view model is left to a subclass through the
 * abstract setViewModel, while getViewModel reads the @Bindable mViewModel field. Overloads
 * lacking a component use DataBindingUtil's default component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.customer_support.CustomerSupportViewModel;

// Generated from view_help_and_support.xml.
public abstract class ViewHelpAndSupportBinding extends ViewDataBinding {
    @NonNull
    public final TextView callSupportDescriptionText;

    @NonNull
    public final LinearLayout customerSupportLayout;

    @NonNull
    public final ImageView forwardIcon;

    @NonNull
    public final ImageView forwardIcon1;

    @NonNull
    public final ImageView forwardIcon2;

    @NonNull
    public final ImageView forwardIcon3;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final ImageView tagIcon1;

    @NonNull
    public final ImageView tagIcon2;

    @NonNull
    public final ImageView tagIcon3;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleText1;

    @NonNull
    public final TextView titleText2;

    @NonNull
    public final TextView titleText3;

    /**
     * Null until a subclass assigns it, so getViewModel can return null.
     */
    @Bindable
    public CustomerSupportViewModel mViewModel;

    /**
     * The fourteen views arrive in alphabetical order of field name, and a subclass must pass them
     * in exactly this order. Many share a type, so a swapped pair would still compile.
     */
    public ViewHelpAndSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView callSupportDescriptionText, LinearLayout customerSupportLayout,
            ImageView forwardIcon, ImageView forwardIcon1, ImageView forwardIcon2,
            ImageView forwardIcon3, ImageView tagIcon, ImageView tagIcon1, ImageView tagIcon2,
            ImageView tagIcon3, TextView titleText, TextView titleText1, TextView titleText2,
            TextView titleText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callSupportDescriptionText = callSupportDescriptionText;
        this.customerSupportLayout = customerSupportLayout;
        this.forwardIcon = forwardIcon;
        this.forwardIcon1 = forwardIcon1;
        this.forwardIcon2 = forwardIcon2;
        this.forwardIcon3 = forwardIcon3;
        this.tagIcon = tagIcon;
        this.tagIcon1 = tagIcon1;
        this.tagIcon2 = tagIcon2;
        this.tagIcon3 = tagIcon3;
        this.titleText = titleText;
        this.titleText1 = titleText1;
        this.titleText2 = titleText2;
        this.titleText3 = titleText3;
    }

    public abstract void setViewModel(@Nullable CustomerSupportViewModel viewModel);

    @Nullable
    public CustomerSupportViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewHelpAndSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHelpAndSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (ViewHelpAndSupportBinding)ViewDataBinding.bind(component, view, R.layout.view_help_and_support);
    }

    @NonNull
    public static ViewHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and uses the two-argument overload, which inflates with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHelpAndSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_help_and_support, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewHelpAndSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_help_and_support, null, false, component);
    }
}
