/*
 * Keeps the dashboard's RecyclerView adapter, pull-to-refresh spinner and settings clicks in step
 * with a DashboardAdapter and a DashboardViewModel. Each setter stores a value, sets its dirty bit
 * and requests a rebind, and executeBindings then updates only the views tied to the bits that are
 * set. The view model's isLoading ObservableBoolean is registered as observable field 0. A change
 * to it sets bit 0x1 through onFieldChange, and the next pass passes the new value to
 * setRefreshing. Refresh and settings clicks go through callback objects that call back here with
 * a source id and reach the view model as it stands at event time.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding implements com.dratano.babymonitor.generated.callback.OnRefreshListener.Listener, com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to slots 5 to 7; slots 0 to 4 come from binding tags. Every slot must
     * fit within the 8 slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineTop, 5);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.headerImage, 6);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText, 7);
    }
    // every binding is dirty until the first executeBindings()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 2, set on settingsText.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 3, set on refreshLayout; it forwards to onRefresh.
     */
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which viewModel.isLoading uses at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root ConstraintLayout has no field in the base class, so this class keeps its own
        // reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.settingsIcon.setTag(null);
        this.settingsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnRefreshListener(this, 3);
        // Ids 1 and 2 belong to the settings icon and the settings text, and both branches call
        // onSettingsClick.
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which every test in executeBindings includes
                // (0xd, 0xa and 0x8). A full pass therefore rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.dashboard.list.DashboardAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.dashboard.list.DashboardAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2: the next pass sets the adapter again but leaves the loading state and the
            // listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4: the next pass rereads isLoading from the new view model and moves the field
            // 0 registration to it. A null view model stops the spinner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable field: the isLoading value registered in executeBindings.
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableBoolean loading = (androidx.databinding.ObservableBoolean) object;
                return handleLoadingChange(fieldId);
            }
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean handleLoadingChange(int fieldId) {
        // Only field id 0, meaning the whole observable changed, sets bit 0x1. Returning true
        // makes the base class request a rebind; any other id returns false and leaves the views
        // as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are swapped out under the lock, so changes made during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.dashboard.list.DashboardAdapter adapter = mAdapter;
        boolean viewModelIsLoadingGet = false;
        com.dratano.babymonitor.ui.dashboard.DashboardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the loading state is reread when the observable fires, when
        // the view model changes or after a full invalidate. For example, after setAdapter alone
        // the flags are 0x2, and 0x2 & 0xd is 0, so the spinner is not touched.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registration runs even when viewModelIsLoading is null, which drops any listener
                // left on the previous view model's observable.
                updateRegistration(0, viewModelIsLoading);


                // With no view model or no isLoading value, viewModelIsLoadingGet stays false and
                // the spinner is stopped.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // 0xa is 0x2 | 0x8, so the adapter is set only on adapter changes and full passes. A null
        // adapter is passed to the RecyclerView as is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.refreshLayout.setRefreshing(viewModelIsLoadingGet);
        }
        // Listeners are attached only on full passes. They need no update when the view model
        // changes, because the callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.refreshLayout.setOnRefreshListener(mCallback1);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.settingsIcon, mCallback2);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.settingsText, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.dashboard.DashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;



        // Both ids lead to onSettingsClick, so the icon and the text act the same. Other ids are
        // ignored, and nothing happens while the view model is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull4) {



                    viewModel.onSettingsClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull3) {



                    viewModel.onSettingsClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.dashboard.DashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The source id is not checked, and onRefresh is called only if a view model is set at
        // refresh time.
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
}
