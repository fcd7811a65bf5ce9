/*
 * Declares the typed binding for the dialog_bottom_help layout: three TextView fields, two
 * bindable variables and the static factories that inflate or bind that layout. Subclasses
 * implement the setters, and the getters return the stored fields. Each factory without a
 * component delegates to its overload with DataBindingUtil's default component, and all of them
 * end in inflateInternal or bind with R.layout.dialog_bottom_help.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.model.HelpData;
import com.dratano.babymonitor.ui.dialog.DialogClickListener;

public abstract class DialogBottomHelpBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView introText;

    // variables
    @Bindable
    public DialogClickListener mClickListener;
    @Bindable
    public HelpData mHelpData;
    @NonNull
    public final TextView titleText;

    /**
     * Receives the views already located by the subclass. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public DialogBottomHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView descriptionText
            , TextView introText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.introText = introText;
        this.titleText = titleText;
    }

    /** This method will invalidate the data binding when needed. */
    public abstract void setClickListener(@Nullable DialogClickListener ClickListener);

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the views
     * change on the next binding pass rather than at once.
     */
    public abstract void setHelpData(@Nullable HelpData HelpData);

    @Nullable
    public DialogClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public HelpData getHelpData() {
        return mHelpData;
    }

    @NonNull
    public static DialogBottomHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules. The overload that takes no root always passes
        // null and false, so its view comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_help, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_help, null, false, component);
    }

    public static DialogBottomHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated dialog_bottom_help layout.
        return (DialogBottomHelpBinding)bind(component, view, R.layout.dialog_bottom_help);
    }
}
