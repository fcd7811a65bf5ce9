/*
 * Declares the binding for the fragment_intro layout. It holds that layout's image view,
 * create-account button and two text views, plus a bindable MainLoginViewModel that a subclass
 * stores through setViewModel. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_intro. The shorter overloads fill
 * in DataBindingUtil's default component.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.login.MainLoginViewModel;

public abstract class FragmentIntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cameraImageView;
    @NonNull
    public final Button createAccountButton;
    @NonNull
    public final TextView haveAnAccount;
    @NonNull
    public final TextView logIn;
    /**
     * Holds the model returned by getViewModel; it starts null.
     */
    @Bindable
    public MainLoginViewModel mViewModel;

    public FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cameraImageView,
                                   Button createAccountButton, TextView haveAnAccount, TextView logIn) {
        // _localFieldCount tells the base class how many observable fields to track;
        // FragmentIntroBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraImageView = cameraImageView;
        this.createAccountButton = createAccountButton;
        this.haveAnAccount = haveAnAccount;
        this.logIn = logIn;
    }

    public abstract void setViewModel(@Nullable MainLoginViewModel viewModel);

    @Nullable
    public MainLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component rather than repeating
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent: a null root and attachToRoot false, so the caller has to
        // place the returned view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
    }
    @Deprecated
    public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, naming R.layout.fragment_intro as its layout, and
        // casts the result to this type.
        return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
    }
}
