/*
 * Connects the change-email verification layout to its ChangeEmailVerificationViewModel. The
 * constructor maps ten views, creates three click listeners tagged with source ids, and
 * invalidates everything. The first executeBindings pass therefore attaches the click listeners
 * and installs a PIN-complete listener built by the view model. Later changes to email or view
 * model rebuild that PIN listener from the current values. Clicks on back, support and resend come
 * back through _internalCallbackOnClick, which reads mViewModel and mEmail at click time and does
 * nothing without a view model.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityChangeEmailVerificationBindingImpl extends ActivityChangeEmailVerificationBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of id-located views to slots 5 to 9 of the bindings array. Slots 0 to 4 are the
     * root and the four views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.headerLogo, 6);
        sViewsWithIds.put(R.id.guidelineLeft, 7);
        sViewsWithIds.put(R.id.verificationInstructions, 8);
        sViewsWithIds.put(R.id.didNotGetEmailTextView, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mResendClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mBackClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mSupportClickCallback;
    // dirty flags: 0x1 email, 0x2 viewModel, 0x4 initial binding
    public long mDirtyFlags = -1L;

    public ActivityChangeEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root view, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityChangeEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dpizarro.pinview.library.PinView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the mapped views at slots 0 to 4, then marks the root with this
        // binding.
        this.backButton.setTag(null);
        // The root is stored here because the abstract type has no field for slot 0.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.otpView.setTag(null);
        this.resendCodeTextView.setTag(null);
        this.supportButton.setTag(null);
        setRootTag(root);
        // listeners
        mResendClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for back, 2 for support and 3 for resend, matching the cases in
        // _internalCallbackOnClick.
        mBackClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mSupportClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Must follow listener creation, because the first pass attaches these listeners under bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 4, so the next pass reattaches the click listeners and rebuilds the
                // PIN listener.
                mDirtyFlags = 4L;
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
        // Routes this layout's variable ids for email and view model; any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings snapshots and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Example: a lone 0x1 matches 0x7, so the PIN listener is rebuilt with the new email. It
        // does not match 0x4, so the click listeners are untouched.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also matches 0x7, so a new view model immediately produces a new PIN listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a variable set during this pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel viewModel = mViewModel;
        // Stays null when no view model is set, and that null is what the otp view receives below.
        com.dpizarro.pinview.library.PinView.OnCompleteListener pinCompleteListener = null;

        // 0x7 covers email, view model and initial binding, so any of them rebuilds the listener
        // from the current email.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // Read from the otp view's resources each time the listener is rebuilt.
                java.lang.String deviceType = this.otpView.getResources().getString(R.string.device_type);

                pinCompleteListener = viewModel.onPinCompleteListener(email, deviceType);
            }
        }
        // Click listeners are attached only on the initial or invalidateAll pass, because their
        // handlers look up mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backButton, mBackClickCallback);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.resendCodeTextView, mResendClickCallback);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.supportButton, mSupportClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Installed under the same 0x7 mask used to build it, so the otp view always gets the
            // listener from this pass.
            this.otpView.setOnCompleteListener(pinCompleteListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 3: {
                java.lang.String language = null;
                boolean viewModelNotNull = false;
                com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel viewModel = mViewModel;
                java.lang.String email = mEmail;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Resolved at click time and only when a view model exists. mEmail is passed
                    // as read and may be null.
                    language = resendCodeTextView.getResources().getString(R.string.language);

                    viewModel.onResendClick(email, language);
                }
                break;
            }
            case 1: {
                boolean viewModelNotNull = false;
                com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Back click forwards with no arguments.
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = false;
                com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Support click forwards with no arguments.
                    viewModel.onSupportClick();
                }
                break;
            }
        }
    }
}
