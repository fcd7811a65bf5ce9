/*
 * Binds the baby moment screen's views: it fills the layout's view slots, loads the snapshot image
 * from the bound SnapshotInfo, and sends the delete, share and two resume button clicks to the
 * bound view model. Setters record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then reads and clears those bits under the object lock and redoes only the
 * affected work. Click listeners are installed only on a full invalidation, and each click reads
 * the current view model at click time.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class FragmentBabyMomentBindingImpl extends FragmentBabyMomentBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout's view ids to their slots in the 11-entry bindings array, slots 6 to 10. The
     * constructor's casts read these slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerContainer, 6);
        sViewsWithIds.put(R.id.informationBar, 7);
        sViewsWithIds.put(R.id.buttonsContainer, 8);
        sViewsWithIds.put(R.id.messageOverlay, 9);
        sViewsWithIds.put(R.id.landscapeVisibleGroup, 10);
    }
    /**
     * The four click listeners all call back into this object. Each carries a source id: 1 for
     * delete, 2 for the top resume button, 3 for resume, 4 for share.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    // State
    public long mDirtyFlags = -1L;

    public FragmentBabyMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into an array of 11 slots, one for each view the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentBabyMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentInfoBarView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.BabyMomentOverlayView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.zoomable_image.PhotoView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags of the views in the low slots once their binding is done. setRootTag
        // then ties the root view to this binding.
        this.constraintLayout.setTag(null);
        this.deleteMediaButton.setTag(null);
        this.resumeButton.setTag(null);
        this.shareButton.setTag(null);
        this.snapshotView.setTag(null);
        this.topResumeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings both installs the click
        // listeners and loads the snapshot.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 rather than adding to them; executeBindings treats 0x8
     * as "redo everything".
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, that is, until executeBindings has consumed
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 3, 34 and 12 select the adapter, view model and data setters. Any other id
        // leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.list.SmallBabyMomentsAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentViewModel) variable);
        }
        else if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.list.SmallBabyMomentsAdapter Adapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind, so no binding
        // step runs because of it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks the snapshot data as changed, so the next executeBindings reloads the
            // image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. The click handlers read mViewModel at click
            // time, so a new model takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since this binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A setter that runs during binding
        // sets new bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri dataSnapshot = null;
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo data = mData;

        // 0xc covers the data bit (0x4) and the full bit (0x8). For example, after setData alone
        // the flags are 0x4, so the image reloads but the listeners are left alone. With null data
        // the URI stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.snapshot
                    dataSnapshot = data.getSnapshot();
                }
        }
        // Runs only on a full invalidation, such as the constructor's, so the listeners are
        // attached once rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.deleteMediaButton, mCallback14);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.resumeButton, mCallback16);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.shareButton, mCallback17);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.topResumeButton, mCallback15);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dratano.babymonitor.utils.media.ImageLoader.loadUri(this.snapshotView, dataSnapshot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The source id tells which button was clicked. Ids 2 and 3 both resume, from the top
        // resume button and the main one.
        switch(sourceId) {
            case 3: {

                com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentViewModel viewModel = mViewModel;


                // A click that arrives before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResumeClicked();
                }
                break;
            }
            case 4: {

                com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareClicked();
                }
                break;
            }
            case 1: {

                com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 2: {

                com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResumeClicked();
                }
                break;
            }
        }
    }
}
