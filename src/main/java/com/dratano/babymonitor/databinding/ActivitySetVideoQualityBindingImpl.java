/*
 * Binds the video-quality settings screen to a CameraVideoQualityViewModel and a
 * CameraVideoQuality value, and passes the same view model into the included item_video_quality
 * layout. Setters record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. Clicks on backText and saveButton reach _internalCallbackOnClick with a
 * source id, which reads the current fields at click time and forwards to the view model, doing
 * nothing while it is null.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.BR;
import com.dratano.babymonitor.R;

public class ActivitySetVideoQualityBindingImpl extends ActivitySetVideoQualityBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout root at index 0 includes item_video_quality, which goes into slot 3 of the
        // 11-slot bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_video_quality"},
            new int[] {3},
            new int[] {R.layout.item_video_quality});
        // Views reached only by id are placed in slots 4 to 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideLineTop, 6);
        sViewsWithIds.put(R.id.topHintText, 7);
        sViewsWithIds.put(R.id.bottomHintText, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.imageView, 10);
    }
    /**
     * Click callback with source id 1, installed on backText; mCallback7 carries id 2 and is
     * installed on saveButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ActivitySetVideoQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 11 views, indexed as laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySetVideoQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 holds the included
        // qualityParentLayout binding handled in onFieldChange. Each bindings index must match the
        // static tables, e.g. headerImage is index 4 and the include is index 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.dratano.babymonitor.databinding.ItemVideoQualityBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to install the click listeners and pass the view model
        // to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but executeBindings tests 0xc for the view model. A full
                // invalidation therefore still re-passes viewModel to the include and reinstalls
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        qualityParentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding too.
        if (qualityParentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 and 34 are the ids that setVideoQuality and setViewModel also report through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (33 == variableId) {
            setVideoQuality((com.dratano.babymonitor.model.CameraVideoQuality) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoQuality(@Nullable com.dratano.babymonitor.model.CameraVideoQuality VideoQuality) {
        // No view reads mVideoQuality in executeBindings. Bit 0x2 only schedules a rebind, and the
        // value is read when saveButton is clicked.
        this.mVideoQuality = VideoQuality;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle as this binding.
        qualityParentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemVideoQualityChanged((com.dratano.babymonitor.databinding.ItemVideoQualityBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1; any other field id from the include returns false and is
     * ignored.
     */
    public final boolean onItemVideoQualityChanged(com.dratano.babymonitor.databinding.ItemVideoQualityBinding ItemVideoQuality, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so setters running during this
            // pass mark work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel viewModel = mViewModel;

        // 0xc covers bits 2 and 3. For example, after setViewModel alone the flags are 0x4, so
        // only this block runs and the listeners are left in place.
        if ((dirtyFlags & 0xcL) != 0) {
            this.qualityParentLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, (android.view.View.OnClickListener) mCallback6);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, (android.view.View.OnClickListener) mCallback7);
        }
        // Runs the include's own pending bindings after its view model has been updated above.
        executeBindingsOn(qualityParentLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is backText and 2 is saveButton, matching the ids given to mCallback6 and
        // mCallback7.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // videoQuality
                com.dratano.babymonitor.model.CameraVideoQuality videoQuality = mVideoQuality;
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Passes the mVideoQuality current at click time, which is null if
                    // setVideoQuality was never called.
                    viewModel.onSaveClick(videoQuality);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qualityParentLayout
        flag 1 (0x2L): videoQuality
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
