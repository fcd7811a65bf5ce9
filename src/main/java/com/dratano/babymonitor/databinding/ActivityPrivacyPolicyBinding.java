/*
 * Abstract typed binding for the privacy policy layout. It holds final references to the screen's
 * views, including the nested ItemPrivacyCardBinding, and a bindable PrivacyPolicyViewModel that
 * only the subclass's setViewModel writes. The static inflate and bind methods create the concrete
 * binding through ViewDataBinding.inflateInternal or bind with R.layout.activity_privacy_policy
 * and cast the result. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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

import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final Guideline guideLineBottom;

    @NonNull
    public final Guideline guideLineTop;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView imageView;

    /**
     * Binding of the included privacy card layout, not a plain view; the parent passes its view
     * model to it.
     */
    @NonNull
    public final ItemPrivacyCardBinding privacyCard;

    @NonNull
    public final TextView termsDescriptionText;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setViewModel is first called; getViewModel returns whatever was last set.
     */
    @Bindable
    public PrivacyPolicyViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields to track by index; the
     * concrete subclass passes 1, for the privacy card.
     */
    public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, Button continueButton, Guideline guideLineBottom,
        Guideline guideLineTop, ImageView headerImage, ImageView imageView,
        ItemPrivacyCardBinding privacyCard, TextView termsDescriptionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.continueButton = continueButton;
        this.guideLineBottom = guideLineBottom;
        this.guideLineTop = guideLineTop;
        this.headerImage = headerImage;
        this.imageView = imageView;
        this.privacyCard = privacyCard;
        // Registers the card as a nested binding of this one, so the card's rebind requests go
        // through this parent binding.
        setContainedBinding(this.privacyCard);
        this.termsDescriptionText = termsDescriptionText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable PrivacyPolicyViewModel PrivacyPolicyViewModel);

    @Nullable
    public PrivacyPolicyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, com.dratano.babymonitor.R.layout.activity_privacy_policy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityPrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, com.dratano.babymonitor.R.layout.activity_privacy_policy, null, false, component);
    }
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one; the result
        // is cast to this type.
        return (ActivityPrivacyPolicyBinding)bind(component, view, com.dratano.babymonitor.R.layout.activity_privacy_policy);
    }
}
