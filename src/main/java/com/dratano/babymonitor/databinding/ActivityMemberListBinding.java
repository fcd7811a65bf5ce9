/*
 * Declares the typed handle for the activity_member_list layout. It holds eight views, including a
 * RecyclerView, a back button and three guidelines. It has two bindable slots: a MemberListAdapter
 * and a MemberListViewModel. Each slot has a public field, a getter and an abstract setter that
 * the implementation uses to mark its own dirty bit. Static inflate and bind factories use the
 * default DataBindingUtil component, or a given one, and cast the ViewDataBinding that the library
 * returns for activity_member_list.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMemberListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final android.widget.ImageView bottomImage;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineTop2;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView3;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The views are passed in already cast from the mapped array; _localFieldCount is the number
     * of observable fields tracked.
     */
    public ActivityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backButton
        , android.widget.ImageView bottomImage
        , androidx.constraintlayout.widget.Guideline guideLineBottom
        , androidx.constraintlayout.widget.Guideline guideLineTop
        , androidx.constraintlayout.widget.Guideline guideLineTop2
        , android.widget.ImageView headerImage
        , androidx.recyclerview.widget.RecyclerView recyclerView3
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomImage = bottomImage;
        this.guideLineBottom = guideLineBottom;
        this.guideLineTop = guideLineTop;
        this.guideLineTop2 = guideLineTop2;
        this.headerImage = headerImage;
        this.recyclerView3 = recyclerView3;
        this.titleText = titleText;
    }

    /**
     * The implementation stores the adapter and schedules a pass that hands it to recyclerView3.
     */
    public abstract void setAdapter(@Nullable com.dratano.babymonitor.ui.member.member_list.MemberListAdapter Adapter);
    @Nullable
    public com.dratano.babymonitor.ui.member.member_list.MemberListAdapter getAdapter() {
        // Returns null until an adapter has been set.
        return mAdapter;
    }
    @Bindable
    public com.dratano.babymonitor.ui.member.member_list.MemberListAdapter mAdapter;
    /**
     * The implementation stores the model for click handling; setting it alone does not rebind any
     * view.
     */
    public abstract void setViewModel(@Nullable com.dratano.babymonitor.ui.member.member_list.MemberListViewModel ViewModel);

    @Nullable
    public com.dratano.babymonitor.ui.member.member_list.MemberListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Read at click time, so a later setViewModel takes effect on the next click.
     */
    @Bindable
    public com.dratano.babymonitor.ui.member.member_list.MemberListViewModel mViewModel;

    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_member_list and returns its binding, which is cast to
        // this type.
        return (ActivityMemberListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dratano.babymonitor.R.layout.activity_member_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ActivityMemberListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dratano.babymonitor.R.layout.activity_member_list, null, false, component);
    }

    @Deprecated
    public static ActivityMemberListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_member_list.
        return (ActivityMemberListBinding)bind(component, view, com.dratano.babymonitor.R.layout.activity_member_list);
    }
}
