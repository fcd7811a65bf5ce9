/*
 * Concrete binding for the device setup row. The constructor finds the root layout and its three
 * child views, then creates one click callback with source id 1 that routes back to
 * _internalCallbackOnClick, and then calls invalidateAll. executeBindings installs that callback
 * on the root through setOnSingleClickListener only when bit 0x2 is set, which invalidateAll sets
 * and setParentViewModel does not. The view model is read when the click happens, so a model set
 * after the first rebind still receives clicks.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel;

public class ItemDeviceSetupBindingImpl extends ItemDeviceSetupBinding implements OnClickListener.Listener {

    /**
     * The tag icon, title and forward icon take slots 1 to 3 from these ids. The root at slot 0
     * has no entry, and mapBindings fills it from the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagIcon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.forwardIcon, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback17;

    public ItemDeviceSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemDeviceSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the callback exists when the scheduled rebind installs
        // it.
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the id that setParentViewModel reports is accepted. Any other id returns false.
        if (28 == variableId) {
            setParentViewModel((CameraSetupCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable CameraSetupCompleteViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test. The rebind that follows
            // therefore changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        // Only the invalidation bit controls this step. The listener does not depend on the view
        // model, so it is installed once for each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingExtensionsKt.setOnSingleClickListener(this.mboundView0, mCallback17);
        }
    }

    /**
     * Runs on each click of the root. It reads mParentViewModel at that moment and calls
     * onApuClick on it. When no view model has been set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // parentViewModel != null
        boolean parentViewModelJavaLangObjectNull = false;
        // parentViewModel
        CameraSetupCompleteViewModel parentViewModel = mParentViewModel;



        parentViewModelJavaLangObjectNull = (parentViewModel) != (null);
        if (parentViewModelJavaLangObjectNull) {




            parentViewModel.onApuClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
