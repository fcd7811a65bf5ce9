/*
 * Concrete player bar binding. All three views are tagged bound views in slots 0 to 2, and user
 * input is forwarded to the live-stream view model. On a full rebind, executeBindings installs a
 * click listener on the stop button and a checked-change listener on the mute toggle. Each
 * listener calls back here with its own source id. Both callbacks read mViewModel when the event
 * fires, so changing the model needs no rewiring, and a null model makes them do nothing.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludePlayerBarBindingImpl extends IncludePlayerBarBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Stop button listener with source id 1, routed to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Mute toggle listener with source id 2, routed to _internalCallbackOnCheckedChanged.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public IncludePlayerBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no id-only views, so the id map is null and the array holds just the 3 tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private IncludePlayerBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            );
        // The tags used to find the three views are cleared once they are held in fields.
        this.playerBar.setTag(null);
        this.stopButton.setTag(null);
        this.volumeMuteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnCheckedChangeListener(this, 2);
        // This runs after both callbacks exist, because the first pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the one bit executeBindings acts on in this binding.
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
        // 34 is the id of viewModel; any other id is rejected with false.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model dirty, but executeBindings tests only 0x2, so a new model installs
            // nothing. The callbacks find the model when they fire.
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
            // Snapshot and clear happen under the lock, so flags set during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }


        // Both listeners go through the single-click and single-checked extension helpers, once
        // per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.stopButton, mCallback2);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleCheckedChangedListener(this.volumeMuteButton, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The toggle's new checked state, callbackArg_1, is forwarded unchanged; the event is
        // dropped when no model is set.
        com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onVolumeMuteStateChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Stop clicks are dropped when no view model is set.
        com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onStopClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listeners set on full rebind
    flag mapping end*/
}
