/*
 * Declares the abstract binding for the message overlay layout, holding the root ConstraintLayout,
 * an image, title and description views, and a bindable MessageOverlayViewModel slot. All inflate
 * overloads end in inflateInternal with R.layout.view_message_overlay. The bind overloads cast
 * what ViewDataBinding.bind returns for an existing view. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and a subclass supplies setViewModel and the binding
 * pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.MessageOverlayViewModel;

public abstract class ViewMessageOverlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public MessageOverlayViewModel mViewModel;

    /**
     * The view fields are final and assigned only here, so the subclass must pass views it has
     * already looked up.
     */
    public ViewMessageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView description, ImageView image, ConstraintLayout root, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.root = root;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable MessageOverlayViewModel viewModel);

    @Nullable
    public MessageOverlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewMessageOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMessageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMessageOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the views detached, and the caller
        // decides where the root goes.
        return ViewDataBinding.<ViewMessageOverlayBinding>inflateInternal(inflater, R.layout.view_message_overlay, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewMessageOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is also added to root.
        return ViewDataBinding.<ViewMessageOverlayBinding>inflateInternal(inflater, R.layout.view_message_overlay, root, attachToRoot, component);
    }

    /**
     * The result is cast to this type, so the view must come from the view_message_overlay layout.
     */
    public static ViewMessageOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMessageOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMessageOverlayBinding)ViewDataBinding.bind(component, view, R.layout.view_message_overlay);
    }
}
