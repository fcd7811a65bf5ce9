/*
 * Connects the statistics layout to its StatisticsViewModel and StatisticsAdapter. The constructor
 * resolves three view slots, creates one click callback and schedules an initial pass, and
 * setAdapter and setViewModel set dirty bits and request a rebind. executeBindings then installs
 * the close-button listener on the initial pass and sets the adapter on the recycler view after
 * each setAdapter call. The view model is read only when the close button is clicked.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with source id 1. The click handler does not look at the id, since this is the only
     * callback.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty bits: 0x1 adapter, 0x2 viewModel, 0x4 initial bindings
    public  long mDirtyFlags = -1L;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots and no includes or ID-only views: 0 is the root ConstraintLayout,
        // 1 recyclerView and 2 closeButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, because the 0x5 test below also matches
                // it, so the adapter is reapplied along with the listener.
                mDirtyFlags = 0x4L;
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
        // Id 3 routes to setAdapter and 34 to setViewModel, and other ids return false. A value of
        // the wrong type fails the cast.
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.advance_settings.statistics.list.StatisticsAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.advance_settings.statistics.list.StatisticsAdapter Adapter) {
        // The field is written first, then bit 0x1, then the notify and rebind, so the scheduled
        // pass reads the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsViewModel ViewModel) {
        // Bit 0x2 has no block in executeBindings; the view model is read from mViewModel when the
        // close button is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks are dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseCLicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter
        com.dratano.babymonitor.ui.advance_settings.statistics.list.StatisticsAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the initial pass, through the project's setOnSingleClickListener
            // extension.
            ViewBindingExtensionsKt.setOnSingleClickListener(this.closeButton, mCallback2);
        }
        // 0x5 is adapter (0x1) or initial (0x4). For example, flags of 0x2 from setViewModel alone
        // leave the adapter untouched, and a null adapter is passed to the recycler view as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
}
