/*
 * Holds typed, final references to the views of the activity_firmware_update layout, along with
 * the bindable BaseFirmwareUpdateViewModel variable. The static inflate overloads all end in
 * inflateInternal with this layout id. The bind overloads cast the result of the library's bind to
 * this type. A subclass supplies setViewModel, which must also schedule the rebind.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.ImageScaleView;
import com.dratano.babymonitor.ui.firmware.update.BaseFirmwareUpdateViewModel;

public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton completeRadioButton;
    @NonNull
    public final RadioButton downloadingRadioButton;
    @NonNull
    public final TextView exitText;
    @NonNull
    public final Guideline guideLineBottom;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final ImageScaleView headerImage;
    @NonNull
    public final ImageView headerImageBackground;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioButton installingRadioButton;
    @NonNull
    public final TextView introText;
    @NonNull
    public final FrameLayout loaderLayout;
    @NonNull
    public final ImageView loadingArrowImage;
    @NonNull
    public final RadioGroup stepRadioGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioButton verifyRadioButton;
    @NonNull
    public final View verticalDivider;
    @Bindable
    public BaseFirmwareUpdateViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks, and it is passed straight
     * to ViewDataBinding. The view fields are set once here and never change.
     */
    public ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton completeRadioButton
        , RadioButton downloadingRadioButton
        , TextView exitText
        , Guideline guideLineBottom
        , Guideline guidelineLeft
        , ImageScaleView headerImage
        , ImageView headerImageBackground
        , ImageView imageView
        , RadioButton installingRadioButton
        , TextView introText
        , FrameLayout loaderLayout
        , ImageView loadingArrowImage
        , RadioGroup stepRadioGroup
        , TextView titleText
        , RadioButton verifyRadioButton
        , View verticalDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeRadioButton = completeRadioButton;
        this.downloadingRadioButton = downloadingRadioButton;
        this.exitText = exitText;
        this.guideLineBottom = guideLineBottom;
        this.guidelineLeft = guidelineLeft;
        this.headerImage = headerImage;
        this.headerImageBackground = headerImageBackground;
        this.imageView = imageView;
        this.installingRadioButton = installingRadioButton;
        this.introText = introText;
        this.loaderLayout = loaderLayout;
        this.loadingArrowImage = loadingArrowImage;
        this.stepRadioGroup = stepRadioGroup;
        this.titleText = titleText;
        this.verifyRadioButton = verifyRadioButton;
        this.verticalDivider = verticalDivider;
    }

    /**
     * In the implementation in this document, setViewModel stores the value, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable BaseFirmwareUpdateViewModel ViewModel);
    @Nullable
    public BaseFirmwareUpdateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, and the call resolves to the
        // four-argument overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        // The component is typed as Object here and passed through unchanged to inflateInternal.
        return inflateInternal(inflater, R.layout.activity_firmware_update, null, false, unused);
    }
    @NonNull
    @Deprecated
    public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        // The layout id tells inflateInternal which layout to inflate and bind.
        return inflateInternal(inflater, R.layout.activity_firmware_update, root, attachToRoot, unused);
    }
    public static ActivityFirmwareUpdateBinding bind(@NonNull View view) {
        // Supplies the default component to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object unused) {
        // The cast assumes that the view was inflated from activity_firmware_update.
        return (ActivityFirmwareUpdateBinding)bind(unused, view, R.layout.activity_firmware_update);
    }
}
