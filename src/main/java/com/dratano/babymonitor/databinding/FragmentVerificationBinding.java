/*
 * Binding for the verification screen layout. It holds typed references to the pin entry view, the
 * layout around it and three text views, plus a bindable view model slot. Every static inflate
 * overload ends in inflateInternal with R.layout.fragment_verification. Both bind overloads wrap a
 * view already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default component. A subclass must implement setViewModel, which is where the model reaches the
 * views.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dpizarro.pinview.library.PinView;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.login.verification.VerificationViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentVerificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView didNotGetEmailTextView;

    @NonNull
    public final PinView otpView;

    @NonNull
    public final ConstraintLayout pinValidationLayout;

    @NonNull
    public final TextView resendCodeTextView;

    @NonNull
    public final TextView verificationInstructions;

    /**
     * The view model last passed to setViewModel. It is null until then and is read back by
     * getViewModel and by subclasses when binding.
     */
    @Bindable
    public VerificationViewModel mViewModel;

    /**
     * The views are stored as final fields in the order given. The first three arguments pass
     * straight through to ViewDataBinding.
     */
    public FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView didNotGetEmailTextView, PinView otpView,
                                          ConstraintLayout pinValidationLayout, TextView resendCodeTextView,
                                          TextView verificationInstructions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.didNotGetEmailTextView = didNotGetEmailTextView;
        this.otpView = otpView;
        this.pinValidationLayout = pinValidationLayout;
        this.resendCodeTextView = resendCodeTextView;
        this.verificationInstructions = verificationInstructions;
    }

    /**
     * Subclass hook that stores the model and schedules a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

    @Nullable
    public VerificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a fresh verification view tree with the default binding component. The tree is
     * added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here root may be null, and the component is handed on unchanged to inflateInternal.
        return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the returned root is
        // not added to any parent.
        return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, null, false, component);
    }

    /**
     * Wraps an existing view inflated from fragment_verification instead of inflating a new one.
     */
    public static FragmentVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is R.layout.fragment_verification, the layout
        // id passed to bind.
        return (FragmentVerificationBinding)bind(component, view, R.layout.fragment_verification);
    }
}
