/*
 * Declares the typed handle for the activity_login_option layout. It holds eight view references
 * fixed at construction, a bindable MainLoginViewModel slot and static factories for inflating or
 * binding that layout. The non-deprecated factories fill in the default DataBindingUtil component
 * and then delegate to the deprecated overloads. Those call ViewDataBinding's inflateInternal or
 * bind with the layout id and cast the result. The concrete subclass implements setViewModel and
 * reads mViewModel when handling clicks.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final android.widget.ImageView headerLogo;
    @NonNull
    public final android.widget.TextView headerTitle;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.FrameLayout optionContainer;
    @NonNull
    public final android.widget.TextView supportButton;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already cast from the mapped view array.
     */
    public ActivityLoginOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backButton
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.Guideline guidelineLeft
        , android.widget.ImageView headerLogo
        , android.widget.TextView headerTitle
        , android.widget.ImageView imageView2
        , android.widget.FrameLayout optionContainer
        , android.widget.TextView supportButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.constraintLayout = constraintLayout;
        this.guidelineLeft = guidelineLeft;
        this.headerLogo = headerLogo;
        this.headerTitle = headerTitle;
        this.imageView2 = imageView2;
        this.optionContainer = optionContainer;
        this.supportButton = supportButton;
    }

    /**
     * Implementations store the model in mViewModel, mark it dirty and request a rebind. Writing
     * mViewModel directly marks nothing dirty, so callers should use this setter.
     */
    public abstract void setViewModel(@Nullable com.dratano.babymonitor.ui.login.MainLoginViewModel ViewModel);

    @Nullable
    public com.dratano.babymonitor.ui.login.MainLoginViewModel getViewModel() {
        // Returns the last model set, or null before any setViewModel call.
        return mViewModel;
    }

    @Bindable
    public com.dratano.babymonitor.ui.login.MainLoginViewModel mViewModel;

    @NonNull
    public static ActivityLoginOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_login_option resolving to this binding type.
        return (ActivityLoginOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dratano.babymonitor.R.layout.activity_login_option, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityLoginOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dratano.babymonitor.R.layout.activity_login_option, null, false, component);
    }

    @Deprecated
    public static ActivityLoginOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_login_option instead of inflating a new
        // one.
        return (ActivityLoginOptionBinding)bind(component, view, com.dratano.babymonitor.R.layout.activity_login_option);
    }
}
