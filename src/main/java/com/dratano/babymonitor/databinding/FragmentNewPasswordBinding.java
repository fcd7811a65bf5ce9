/*
 * Declares the binding type for the new-password layout. It holds the layout's views, four
 * bindable variables and the binding of an included password-validation layout, and leaves the
 * setters to a concrete subclass. The static inflate and bind methods create an instance from
 * R.layout.fragment_new_password, using DataBindingUtil's default component when none is given.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.login.new_password.NewPasswordViewModel;
import com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel;

public abstract class FragmentNewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Guideline guidelineKeyboard;

    @NonNull
    public final TextInputLayout inputTextLayout;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ConstraintLayout newPasswordConstraintLayout;

    @NonNull
    public final TextInputEditText passwordEditText;

    /**
     * Binding of the included validation layout. The constructor registers it as a contained
     * binding of this one.
     */
    @NonNull
    public final ContentPassValidBinding passwordValidationLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The four bindable fields are written through the abstract setters, which the subclass
     * implements by marking dirty flags and notifying observers. The getters just return the
     * fields, which stay null until set.
     */
    @Bindable
    public String mEmail;

    @Bindable
    public NewPasswordViewModel mNewPasswordViewModel;

    @Bindable
    public String mVerificationCode;

    /**
     * Holds a SignUpViewModel, kept separately from mNewPasswordViewModel.
     */
    @Bindable
    public SignUpViewModel mViewModel;

    /**
     * Receives views already mapped by the subclass. _localFieldCount tells ViewDataBinding how
     * many local fields it observes.
     */
    public FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView descriptionText, Guideline guidelineKeyboard, TextInputLayout inputTextLayout,
        Button loginButton, ConstraintLayout newPasswordConstraintLayout,
        TextInputEditText passwordEditText, ContentPassValidBinding passwordValidationLayout,
        ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.guidelineKeyboard = guidelineKeyboard;
        this.inputTextLayout = inputTextLayout;
        this.loginButton = loginButton;
        this.newPasswordConstraintLayout = newPasswordConstraintLayout;
        this.passwordEditText = passwordEditText;
        this.passwordValidationLayout = passwordValidationLayout;
        // Registration has to follow the assignment above, because it passes the field that was
        // just set.
        setContainedBinding(this.passwordValidationLayout);
        this.scrollView = scrollView;
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    public abstract void setEmail(@Nullable String Email);

    @Nullable
    public NewPasswordViewModel getNewPasswordViewModel() {
        return mNewPasswordViewModel;
    }

    public abstract void setNewPasswordViewModel(
            @Nullable NewPasswordViewModel NewPasswordViewModel);

    @Nullable
    public String getVerificationCode() {
        return mVerificationCode;
    }

    public abstract void setVerificationCode(@Nullable String VerificationCode);

    @Nullable
    public SignUpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SignUpViewModel ViewModel);

    /**
     * Uses the default component. As with LayoutInflater, the inflated view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_new_password and returns the binding for it, typed as
        // this class.
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere, matching the null root and
     * false passed below.
     */
    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, component);
    }

    /**
     * Binds an existing view tree. The cast in the overload below assumes the view was inflated
     * from fragment_new_password.
     */
    public static FragmentNewPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewPasswordBinding)bind(component, view, R.layout.fragment_new_password);
    }
}
