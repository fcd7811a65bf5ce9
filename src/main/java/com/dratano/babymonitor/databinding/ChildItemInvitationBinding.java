/*
 * Holds references to the invitation card's six views (title, description, image, accept and
 * decline text, and the CardView itself) and offers static factories that inflate or bind
 * R.layout.child_item_invitation. No bindable variables are declared, so the binding itself sets
 * no content on these views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the versions that take one.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class ChildItemInvitationBinding extends ViewDataBinding {

    @NonNull
    public final TextView acceptButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView declineButton;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleTextView;

    /**
     * Stores each view reference as passed; the subclass supplies them from its bindings array.
     */
    public ChildItemInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView acceptButton, CardView cardView, TextView declineButton,
        TextView descriptionTextView, ImageView image, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.cardView = cardView;
        this.declineButton = declineButton;
        this.descriptionTextView = descriptionTextView;
        this.image = image;
        this.titleTextView = titleTextView;
    }

    /**
     * Uses the default component; when attachToRoot is true, the inflated card is added to root.
     */
    @NonNull
    public static ChildItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChildItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChildItemInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChildItemInvitationBinding>inflateInternal(inflater, R.layout.child_item_invitation, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ChildItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the card gets no layout parameters from a container until
        // it is added to one.
        return ViewDataBinding.<ChildItemInvitationBinding>inflateInternal(inflater, R.layout.child_item_invitation, null, false, component);
    }
    @Deprecated
    public static ChildItemInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the superclass bind returns a plain ViewDataBinding.
        return (ChildItemInvitationBinding)bind(component, view, R.layout.child_item_invitation);
    }
}
