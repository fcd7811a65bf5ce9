/*
 * Connects the remove-moments view's four controls to a RemoveBabyMomentsViewModel. The
 * constructor looks up the views by binding index, creates one listener object per control with
 * its own source id, and marks the bindings dirty. executeBindings then attaches those listeners
 * through the single-click extension helpers. When a control fires, its listener calls back into
 * _internalCallbackOnClick or _internalCallbackOnCheckedChanged with that id. The callback reads
 * the view model, and for confirm the camera product number, at that moment. mDirtyFlags, guarded
 * by synchronized(this), is the state the setters and executeBindings share.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnCheckedChangeListener;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsViewModel;

public class ViewRemoveBabyMomentsBindingImpl extends ViewRemoveBabyMomentsBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @NonNull
    public final ConstraintLayout root;
    @Nullable
    public final View.OnClickListener mOldViewModelOnConfirmClickedKotlinBlockingKotlinUnit;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mOldViewModelOnToggleViewClickedBooleanTrueRetur;
    @Nullable
    public final View.OnClickListener mOldViewModelOnRemoveAllClicked;
    @Nullable
    public final View.OnClickListener mOldViewModelOnGoBackClicked;

    public ViewRemoveBabyMomentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views under root into an array, and the private
        // constructor reads indices 0 to 4 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ViewRemoveBabyMomentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ToggleButton) bindings[4]
            );
        this.confirm.setTag(null);
        this.goBack.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.removeAllMoments.setTag(null);
        this.showHideButton.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Source ids 3, 4, 1 and 2 must match the case labels in the two callback methods; a
        // mismatch would route a click to the wrong view-model call or drop it.
        mOldViewModelOnConfirmClickedKotlinBlockingKotlinUnit = new OnClickListener(this, 3);
        mOldViewModelOnToggleViewClickedBooleanTrueRetur = new OnCheckedChangeListener(this, 4);
        mOldViewModelOnRemoveAllClicked = new OnClickListener(this, 1);
        mOldViewModelOnGoBackClicked = new OnClickListener(this, 2);
        // Invalidate for binding evaluation
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 2, the listener flag, because executeBindings acts on nothing
                // else.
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
        // Any other id returns false, telling the caller that the variable was not taken.
        boolean variableSet = true;
        // 34 is the BR id of viewModel, 8 the one of cameraProductNo
        if (34 == variableId) {
            setViewModel((RemoveBabyMomentsViewModel) variable);
        }
        else if (8 == variableId) {
            setCameraProductNo((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCameraProductNo(@Nullable String CameraProductNo) {
        // The callbacks read this field on each click, so a new product number applies to the next
        // confirm click without reattaching the listeners.
        this.mCameraProductNo = CameraProductNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RemoveBabyMomentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh flag and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 2 leads to work, so the listeners are attached after invalidateAll; setting
        // viewModel or cameraProductNo alone leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingExtensionsKt.setOnSingleClickListener(this.confirm, this.mOldViewModelOnConfirmClickedKotlinBlockingKotlinUnit);
            ViewBindingExtensionsKt.setOnSingleClickListener(this.goBack, this.mOldViewModelOnGoBackClicked);
            ViewBindingExtensionsKt.setOnSingleClickListener(this.removeAllMoments, this.mOldViewModelOnRemoveAllClicked);
            ViewBindingExtensionsKt.setOnSingleCheckedChangedListener(this.showHideButton, this.mOldViewModelOnToggleViewClickedBooleanTrueRetur);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                RemoveBabyMomentsViewModel viewModel = mViewModel;
                // With no view model set, the click is ignored.
                if (viewModel != null) {
                    viewModel.onRemoveAllClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                RemoveBabyMomentsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGoBackClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                RemoveBabyMomentsViewModel viewModel = mViewModel;
                String cameraProductNo = mCameraProductNo;
                if (viewModel != null) {
                    // The product number may still be null here; the language string is resolved
                    // from the confirm button's resources.
                    viewModel.onConfirmClicked(cameraProductNo, confirm.getResources().getString(R.string.language));
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change listener exists, with id 4, so sourceId is not examined;
     * callbackArg_1 is the new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        RemoveBabyMomentsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onToggleViewClicked(callbackArg_1);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with flag 2
     * alone.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): cameraProductNo
        flag 2 (0x4L): null
    flag mapping end*/
}
