/*
 * Declares the typed handle for the fragment_forgot_password layout: one nullable
 * ForgotPasswordViewModel variable plus final references to the email field, its input layout, a
 * container, the root ConstraintLayout and the send button. The inflate and bind factories all
 * delegate to ViewDataBinding with R.layout.fragment_forgot_password and fill in DataBindingUtil's
 * default component when the caller gives none. setViewModel is left abstract for a concrete
 * subclass.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    @Bindable
    public ForgotPasswordViewModel mViewModel;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final LinearLayout inputTextContainer;
    @NonNull
    public final ConstraintLayout resetPasswordConstraintLayout;
    @NonNull
    public final Button sendButton;

    public FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText emailEditText, TextInputLayout emailInputLayout,
        LinearLayout inputTextContainer, ConstraintLayout resetPasswordConstraintLayout,
        Button sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.inputTextContainer = inputTextContainer;
        this.resetPasswordConstraintLayout = resetPasswordConstraintLayout;
        this.sendButton = sendButton;
    }

    /**
     * Returns the field as it stands, null until a view model has been stored.
     */
    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    /**
     * Convenience overload that supplies the default component. With attachToRoot true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent: the delegate passes a null root and attachToRoot false, so the
     * result is not attached to any parent.
     */
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads hand the caller's component straight to inflateInternal, unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from fragment_forgot_password, using the default component.
     */
    public static FragmentForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgotPasswordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast narrows the general ViewDataBinding that bind returns to this layout's type.
        return (FragmentForgotPasswordBinding)bind(bindingComponent, view, R.layout.fragment_forgot_password);
    }
}
