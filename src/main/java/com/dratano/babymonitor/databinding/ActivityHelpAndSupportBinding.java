/*
 * Holds typed, final references to the views of the activity_help_and_support layout, along with
 * the bindable SupportViewModel variable. The inflate and bind factories pass this layout id to
 * the library and cast the result. A subclass supplies setViewModel.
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
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.customer_support.HelpAndSupportView;
import com.dratano.babymonitor.ui.customer_support.SupportViewModel;

public abstract class ActivityHelpAndSupportBinding extends ViewDataBinding {
    @NonNull
    public final HelpAndSupportView customerSupportView;
    @NonNull
    public final TextView exitText;
    @NonNull
    public final Guideline guideLineBottom;
    @NonNull
    public final Guideline guideLineTop;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView imageView;
    @Bindable
    public SupportViewModel mViewModel;

    public ActivityHelpAndSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HelpAndSupportView customerSupportView
        , TextView exitText
        , Guideline guideLineBottom
        , Guideline guideLineTop
        , ImageView headerImage
        , ImageView imageView
    ) {
        // _localFieldCount comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerSupportView = customerSupportView;
        this.exitText = exitText;
        this.guideLineBottom = guideLineBottom;
        this.guideLineTop = guideLineTop;
        this.headerImage = headerImage;
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable SupportViewModel ViewModel);
    @Nullable
    public SupportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, then resolves to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        // Inflates with no parent and attachToRoot false.
        return inflateInternal(inflater, R.layout.activity_help_and_support, null, false, unused);
    }
    @NonNull
    @Deprecated
    public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        return inflateInternal(inflater, R.layout.activity_help_and_support, root, attachToRoot, unused);
    }
    public static ActivityHelpAndSupportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpAndSupportBinding bind(@NonNull View view, @Nullable Object unused) {
        // The cast assumes that the view came from activity_help_and_support.
        return (ActivityHelpAndSupportBinding)bind(unused, view, R.layout.activity_help_and_support);
    }
}
