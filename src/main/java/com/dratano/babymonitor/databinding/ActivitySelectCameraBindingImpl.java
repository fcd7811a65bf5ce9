/*
 * Turns variable changes on the camera selection screen into view updates through a dirty bit
 * mask. setAdapter and setViewModel set bits and request a rebind. executeBindings takes and
 * clears the mask under the lock and installs the adapter on the list. On a full refresh only, it
 * also attaches click listeners to the back, exit and help texts. Taps arrive in
 * _internalCallbackOnClick with the source id given to each OnClickListener, which calls the
 * matching method on whatever view model is current.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.generated.callback.OnClickListener;

public class ActivitySelectCameraBindingImpl extends ActivitySelectCameraBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views found by id to bindings slots 5 to 9. Slots 0 to 4 hold the root and
     * the views found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.guideLineBottom, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivitySelectCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 10-slot bindings array from the root's view tree before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySelectCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to find these views and records the binding on the root.
        this.backButton.setTag(null);
        this.exitText.setTag(null);
        this.helpText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for the adapter, 0x2 for the view model and 0x4 for a full
                // refresh. The mask starts at all ones and this call narrows it to 0x4.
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
        // Id 3 routes to the adapter and id 34 to the view model; other ids return false.
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.apu_setup.select_camera.list.SelectCameraAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.apu_setup.select_camera.list.SelectCameraAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The 0x2 bit matches no mask in executeBindings, so a new view model changes no view. It
        // is only read when a tap arrives.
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
        // Swapping the mask out under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.apu_setup.select_camera.list.SelectCameraAdapter adapter = mAdapter;

        // Listeners are set once per full refresh; setter calls never raise 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backButton, mCallback3);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, mCallback4);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, mCallback5);
        }
        // 0x5 means an adapter change or a full refresh. Example: setAdapter leaves 0x1, and 0x1 &
        // 0x5 is 1, so the list gets the new adapter. setViewModel leaves 0x2, and 0x2 & 0x5 is 0,
        // so no view changes.
        if ((dirtyFlags & 0x5L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel once and does nothing if it is null, so taps before a view
        // model is set are dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraViewModel viewModel1 = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onExitClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraViewModel viewModel2 = mViewModel;



                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel2.onHelpClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraViewModel viewModel3 = mViewModel;



                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {




                    viewModel3.onBackClick();
                }
                break;
            }
        }
    }
}
