/*
 * Declares the view references and the bindable ItemBabyMoment field for a baby moment list row,
 * along with static factories that inflate or bind the item_baby_moment layout. The overloads
 * without a component pass DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those end in ViewDataBinding.inflateInternal or the base bind call, and the result is
 * cast to this type. A subclass stores the row's data in mData through setData and pushes it into
 * the views.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class ItemBabyMomentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView isMemberBabyMomentIndicator;
    @NonNull
    public final android.view.View leftTicksGroup;
    @NonNull
    public final android.view.View rightTicksGroup;
    @NonNull
    public final android.widget.ImageView streamPreview;
    @NonNull
    public final com.dratano.babymonitor.ui.baby_monitoring.baby_moments.timeline_view.TimeMarkView timeMarkView;
    @NonNull
    public final android.widget.ImageView typeImage;
    // Bindable data
    @Bindable
    public com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment mData;

    /**
     * Receives the views already located by the subclass; _localFieldCount, the number of
     * observables the subclass tracks, goes straight to ViewDataBinding.
     */
    public ItemBabyMomentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView isMemberBabyMomentIndicator
        , android.view.View leftTicksGroup
        , android.view.View rightTicksGroup
        , android.widget.ImageView streamPreview
        , com.dratano.babymonitor.ui.baby_monitoring.baby_moments.timeline_view.TimeMarkView timeMarkView
        , android.widget.ImageView typeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isMemberBabyMomentIndicator = isMemberBabyMomentIndicator;
        this.leftTicksGroup = leftTicksGroup;
        this.rightTicksGroup = rightTicksGroup;
        this.streamPreview = streamPreview;
        this.timeMarkView = timeMarkView;
        this.typeImage = typeImage;
    }
    /**
     * Implementations must assign mData and schedule a rebind; getData only returns what was last
     * set, which is null until the first call.
     */
    public abstract void setData(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment DataName);
    @Nullable
    public com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment getData() {
        return mData;
    }
    /**
     * attachToRoot true adds the row to root; false only uses root to build its layout parameters,
     * as LayoutInflater does.
     */
    @NonNull
    public static ItemBabyMomentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the row's root layout parameters are not resolved against any container.
     */
    @NonNull
    public static ItemBabyMomentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBabyMomentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBabyMomentBinding>inflateInternal(inflater, R.layout.item_baby_moment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemBabyMomentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBabyMomentBinding>inflateInternal(inflater, R.layout.item_baby_moment, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the view must be the root of an item_baby_moment
     * layout for the cast to this type to hold.
     */
    public static ItemBabyMomentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBabyMomentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemBabyMomentBinding)bind(component, view, R.layout.item_baby_moment);
    }
}
