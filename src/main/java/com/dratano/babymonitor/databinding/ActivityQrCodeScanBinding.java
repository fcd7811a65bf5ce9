/*
 * Abstract typed binding for the QR code scanning layout. It holds final references to its views,
 * including a CodeScannerView from the code scanner library, and a bindable QrCodeUiHandler that
 * only the subclass's setHandler writes. The static inflate and bind methods create the concrete
 * binding with R.layout.activity_qr_code_scan and cast the result; overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.dratano.babymonitor.ui.camera_setup.QrCodeUiHandler;

public abstract class ActivityQrCodeScanBinding extends ViewDataBinding {

    @NonNull
    public final CodeScannerView codeScanner;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView exitText;

    @NonNull
    public final Guideline guideLineBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView introText;

    @NonNull
    public final ImageView scanningGif;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setHandler is first called; getHandler returns the last handler set.
     */
    @Bindable
    public QrCodeUiHandler mHandler;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the concrete
     * subclass passes 0.
     */
    public ActivityQrCodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CodeScannerView codeScanner, TextView descriptionText, TextView exitText,
        Guideline guideLineBottom, Guideline guidelineLeft, TextView helpText, ImageView imageView,
        TextView introText, ImageView scanningGif, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeScanner = codeScanner;
        this.descriptionText = descriptionText;
        this.exitText = exitText;
        this.guideLineBottom = guideLineBottom;
        this.guidelineLeft = guidelineLeft;
        this.helpText = helpText;
        this.imageView = imageView;
        this.introText = introText;
        this.scanningGif = scanningGif;
        this.titleText = titleText;
    }

    public abstract void setHandler(@Nullable QrCodeUiHandler QrCodeUiHandler);

    @Nullable
    public QrCodeUiHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQrCodeScanBinding) ViewDataBinding.inflateInternal(inflater, com.dratano.babymonitor.R.layout.activity_qr_code_scan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (ActivityQrCodeScanBinding) ViewDataBinding.inflateInternal(inflater, com.dratano.babymonitor.R.layout.activity_qr_code_scan, null, false, component);
    }
    public static ActivityQrCodeScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQrCodeScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one, and casts
        // the result to this type.
        return (ActivityQrCodeScanBinding)bind(component, view, com.dratano.babymonitor.R.layout.activity_qr_code_scan);
    }
}
