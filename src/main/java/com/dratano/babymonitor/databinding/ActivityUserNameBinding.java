/*
 * Holds the views and the bindable UserNameViewModel of the activity_user_name layout for a
 * subclass that performs the binding. The static inflate and bind helpers create the binding
 * through ViewDataBinding and cast it to this type. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel;

public abstract class ActivityUserNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView backText;
    @NonNull
    public final ImageView circleImage;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Guideline guideLineBottom;
    @NonNull
    public final Guideline guideLineTop;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView imageView;
    /**
     * nameEditText and nameInputLayout are Material text-field classes, unlike the other views,
     * which are plain platform widgets.
     */
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView userName;
    /**
     * Null until setViewModel runs; getViewModel returns this field directly.
     */
    @Bindable
    public UserNameViewModel mViewModel;

    /**
     * The views arrive already found by the subclass and are stored unchanged. _localFieldCount
     * goes to ViewDataBinding as the number of observed fields.
     */
    public ActivityUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backText, ImageView circleImage, ConstraintLayout constraintLayout
        , Guideline guideLineBottom, Guideline guideLineTop, ImageView headerImage
        , ImageView imageView, TextInputEditText nameEditText, TextInputLayout nameInputLayout
        , Button saveButton, TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.circleImage = circleImage;
        this.constraintLayout = constraintLayout;
        this.guideLineBottom = guideLineBottom;
        this.guideLineTop = guideLineTop;
        this.headerImage = headerImage;
        this.imageView = imageView;
        this.nameEditText = nameEditText;
        this.nameInputLayout = nameInputLayout;
        this.saveButton = saveButton;
        this.userName = userName;
    }
    /**
     * An implementation has to store the model in mViewModel and schedule a rebind so the views
     * pick it up.
     */
    public abstract void setViewModel(@Nullable UserNameViewModel viewModel);
    @Nullable
    public UserNameViewModel getViewModel() {
        return mViewModel;
    }
    // methods
    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot decides whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the returned root view is not attached to any container.
        return (ActivityUserNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_name, null, false, component);
    }
    public static ActivityUserNameBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_user_name, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for view.
        return (ActivityUserNameBinding)bind(component, view, R.layout.activity_user_name);
    }
}
