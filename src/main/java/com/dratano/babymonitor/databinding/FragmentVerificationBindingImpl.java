/*
 * Concrete verification binding that maps the inflated views into fields and tracks pending work
 * in a two-bit dirty mask. Setting the view model sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings wires the view model's pin-complete listener into
 * otpView. On a full rebind it also installs a single-click handler on resendCodeTextView. That
 * handler goes through _internalCallbackOnClick to the view model's onResendClick, passing the
 * language string resource.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class FragmentVerificationBindingImpl extends FragmentVerificationBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps resource ids of views that carry no binding expressions to their slots in the bindings
     * array, slots 3 and 4. mapBindings uses it to find them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verificationInstructions, 3);
        sViewsWithIds.put(R.id.didNotGetEmailTextView, 4);
    }
    /**
     * Click listener that calls back into this binding with source id 1. A single instance is made
     * per binding and reused on every rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills 5 slots: the tagged bound views go in 0 to 2, and
        // the id-mapped views go in 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass constructor order: 4 didNotGetEmail, 1 otpView, 0
        // pinValidationLayout, 2 resendCode, 3 instructions. The local field count is 0 because no
        // observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.dpizarro.pinview.library.PinView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags mapBindings used to locate these views are cleared now that the fields hold
        // them.
        this.otpView.setTag(null);
        this.pinValidationLayout.setTag(null);
        this.resendCodeTextView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback1 is assigned, because the scheduled pass installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only 0x2. executeBindings tests mask 0x3 for the pin
                // listener, so a full invalidate also re-applies the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setViewModel or invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id of viewModel. Any other id returns false so the caller knows the variable
        // was not taken.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.login.verification.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.login.verification.VerificationViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit update is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 34 are notified before the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so any flag set during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dpizarro.pinview.library.PinView.OnCompleteListener viewModelOnPinCompleteListener = null;
        // Mask 0x3 covers both a new view model and a full rebind. For example, after setViewModel
        // alone dirtyFlags is 0x1, so only the pin listener is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dratano.babymonitor.ui.login.verification.VerificationViewModel viewModel = mViewModel;
            if ((dirtyFlags & 0x3L) != 0) {
                // A null view model yields a null listener, which clears whatever listener otpView
                // had before.
                viewModelOnPinCompleteListener = (((viewModel != null)) ? (viewModel.onPinCompleteListener()) : (null));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.otpView.setOnCompleteListener(viewModelOnPinCompleteListener);
        }
        // The resend handler is installed only on a full rebind. It reads mViewModel at click
        // time, so a model change needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.resendCodeTextView, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click is ignored when no view model is set.
        com.dratano.babymonitor.ui.login.verification.VerificationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The language string is read from the resend view's resources on every click and
            // passed to onResendClick.
            java.lang.String viewResourcesGetStringRLanguage = resendCodeTextView.getResources().getString(R.string.language);



            viewModel.onResendClick(viewResourcesGetStringRLanguage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listeners set on full rebind
    flag mapping end*/
}
