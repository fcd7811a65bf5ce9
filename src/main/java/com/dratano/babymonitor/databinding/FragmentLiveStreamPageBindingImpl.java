/*
 * Connects the fragment_live_stream_page layout to a LiveStreamPageViewModel, and routes snapshot
 * button clicks to it. The constructor maps the views, creates one click callback, and calls
 * invalidateAll. The first executeBindings then attaches that callback once. The callback reads
 * mViewModel at click time, so a view model set later is still used even though no view depends on
 * it.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveStreamPageBindingImpl extends FragmentLiveStreamPageBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by id. The root (slot 0) and the snapshot button (slot 1) are
        // found through binding tags, which makes five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.ticksGroup, 2);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.timeMarkView, 3);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.liveStreamContainer, 4);
    }
    // bit flags of bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public FragmentLiveStreamPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentLiveStreamPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dratano.babymonitor.ui.baby_monitoring.baby_moments.timeline_view.TimeMarkView) bindings[3]
            );
        this.constraintLayout.setTag(null);
        this.snapshotButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests. It is set here and not by
                // setViewModel, which sets 0x1.
                mDirtyFlags = 0x2L;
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
        // Only id 34 is accepted. Any other id returns false without storing anything.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test this bit, so setting the view model changes no view
            // directly. The click handler picks up the new value from mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll. The final callback field means one attachment serves
            // every later view model.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.snapshotButton, mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no view model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSnapshotClicked();
        }
    }
}
