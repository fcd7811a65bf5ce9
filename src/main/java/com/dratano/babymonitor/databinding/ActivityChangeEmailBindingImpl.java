/*
 * Connects the change-email layout to its ChangeEmailViewModel. The constructor locates all
 * fourteen views and creates six listener objects, each tagged with a source id. It then
 * invalidates everything, so the first executeBindings pass sets the current-email text and
 * attaches every listener. After that, setUserEmail and setViewModel only set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits under the lock, then
 * redoes only the work their masks select. User events return through the _internalCallback
 * methods, which read mViewModel at that moment and do nothing while it is null.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding implements com.dratano.babymonitor.generated.callback.OnEditorActionListener.Listener, com.dratano.babymonitor.generated.callback.OnTextChanged.Listener, com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnActionClickListener.Listener {

    /**
     * Maps the layout ids of views found by id to their slots 5 to 13 in the bindings array. Slots
     * 0 to 4 hold the five views whose tags the constructor later clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.circleImage, 7);
        sViewsWithIds.put(R.id.guideLineTop, 8);
        sViewsWithIds.put(R.id.currentEmailInputLayout, 9);
        sViewsWithIds.put(R.id.newEmailInputLayout, 10);
        sViewsWithIds.put(R.id.descriptionText, 11);
        sViewsWithIds.put(R.id.guideLineBottom, 12);
        sViewsWithIds.put(R.id.imageView, 13);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mConfirmClickCallback;
    /**
     * Source id 5; onSoftKeyboardAction attaches it to the new-email field. Its handler ignores
     * the id and calls onSofKeyboardActionClicked.
     */
    @Nullable
    public final com.dratano.babymonitor.ext.data_binding.OnActionClickListener mActionClickCallback;
    @Nullable
    public final android.widget.TextView.OnEditorActionListener mEditorActionCallback;
    @Nullable
    public final android.view.View.OnClickListener mRootClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mBackClickCallback;
    /**
     * Source id 4; used as the on-text-changed part of the new-email field's text watcher. Each
     * edit forwards the stored user email and the new text.
     */
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mTextChangedCallback;
    // dirty flags: 0x1 userEmail, 0x2 viewModel, 0x4 initial binding
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 14-slot array, using sViewsWithIds to place the
     * id-located views, then hands the array to the private constructor.
     */
    public ActivityChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter order here must match the parent constructor. A local field count
        // of 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the five views at slots 0 to 4 once they are mapped. setRootTag then
        // marks the root with this binding.
        this.backText.setTag(null);
        this.confirmButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.currentEmailEditText.setTag(null);
        this.newEmailEditText.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 6);
        // Source ids are 1 for root, 2 for back, 3 for editor action, 4 for text changed, 5 for
        // keyboard action and 6 for confirm. _internalCallbackOnClick switches on the three click
        // ids; the other handlers ignore theirs.
        mEditorActionCallback = new com.dratano.babymonitor.generated.callback.OnEditorActionListener(this, 3);
        mRootClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mBackClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        mActionClickCallback = new com.dratano.babymonitor.generated.callback.OnActionClickListener(this, 5);
        mTextChangedCallback = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 4);
        // Must run after the listeners exist, because the first executeBindings pass attaches them
        // under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. The -1 initializer therefore becomes
                // exactly 4, and both masks in executeBindings match on the next pass: 4 & 0x5 and
                // 4 & 0x4 are both nonzero.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set dirty bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes this layout's two variable ids to the typed setters. Any other id returns false
        // so the caller knows it was not handled here. A value of the wrong type throws
        // ClassCastException at the cast.
        if (30 == variableId) {
            setUserEmail((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserEmail(@Nullable java.lang.String UserEmail) {
        this.mUserEmail = UserEmail;
        synchronized(this) {
            // ORs under the lock, so a bit set while executeBindings takes its snapshot lands
            // either in that snapshot or in the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Example: with no other pending bits, the next pass sees 0x1. 0x1 & 0x5 is nonzero, so
        // the current-email text is refreshed. 0x1 & 0x4 is zero, so the listeners are left as
        // they are.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings, so a new view model updates no view.
            // The callbacks simply read mViewModel when an event arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields exist to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so bits set after this point are kept for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = mUserEmail;
        // 0x5 means userEmail changed or initial binding. A null userEmail is passed straight to
        // the text adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentEmailEditText, userEmail);
        }
        // Listeners are attached only on the initial or invalidateAll pass. They need no
        // rebinding, because each looks up mViewModel at event time.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mBackClickCallback);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.confirmButton, mConfirmClickCallback);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.constraintLayout, mRootClickCallback);
            // The new-email field receives an editor-action listener, a keyboard-action hook and a
            // text watcher. Only the on-text-changed slot of setTextWatcher is filled; the other
            // three are null.
            this.newEmailEditText.setOnEditorActionListener(mEditorActionCallback);
            com.dratano.babymonitor.ext.data_binding.EditTextBindingExtensionsKt.onSoftKeyboardAction(this.newEmailEditText, mActionClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newEmailEditText, null, mTextChangedCallback, null, null);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        // Stays false, meaning the action is reported as not handled, when there is no view model
        // or either text is null.
        boolean callbackResult = false;
        boolean viewModelNotNull = false;
        com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel viewModel = mViewModel;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // confirm only when both texts are available
            if (currentEmailEditText != null && currentEmailEditText.getText() != null && view != null && view.getText() != null) {
                // The editor-action listener is set only on the new-email field, so view is that
                // field. This matches the confirm-button path, except that onConfirmClick's result
                // is returned here.
                callbackResult = viewModel.onConfirmClick(currentEmailEditText.getText().toString(), view.getText().toString());
            }
        }
        return callbackResult;
    }
    @Override
    public final void _internalCallbackOnActionClicked(int sourceId) {
        boolean viewModelNotNull = false;
        com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel viewModel = mViewModel;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // Only one keyboard-action listener exists, so sourceId needs no check.
            viewModel.onSofKeyboardActionClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Handles the three click listener ids, 6, 1 and 2; any other id does nothing.
        switch(sourceId) {
            case 6: {
                boolean viewModelNotNull = false;
                com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // confirm only when both texts are available
                    if (currentEmailEditText != null && currentEmailEditText.getText() != null && newEmailEditText != null && newEmailEditText.getText() != null) {
                        // Same confirm call as the editor-action path, but its return value is
                        // dropped.
                        viewModel.onConfirmClick(currentEmailEditText.getText().toString(), newEmailEditText.getText().toString());
                    }
                }
                break;
            }
            case 1: {
                boolean viewModelNotNull = false;
                com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onRootClick();
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = false;
                com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        boolean viewModelNotNull = false;
        // Passes the bound userEmail, not the live text of the current-email field, together with
        // the changed text. start, before and count are not forwarded.
        java.lang.String userEmail = mUserEmail;
        com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel viewModel = mViewModel;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onNewEmailChange(userEmail, text);
        }
    }
}
