/*
 * Binds the confirm-password screen's views to a ConfirmPasswordViewModel and two email strings,
 * turning clicks, keyboard actions and text edits into view-model calls. The constructor locates
 * the views through mapBindings and builds five callback objects, each of which calls back into
 * this class with a numeric source id. It then calls invalidateAll, so the first executeBindings
 * attaches those callbacks to the back text, the confirm button, the root layout and the password
 * field. The setters only store values and mark dirty bits; each callback reads mViewModel,
 * mOldEmail and mNewEmail when the event fires, so values set after the first pass still reach the
 * view model. Dirty bits are read and written under the object's own lock.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConfirmPasswordBindingImpl extends ActivityConfirmPasswordBinding implements com.dratano.babymonitor.generated.callback.OnActionClickListener.Listener, com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnTextChanged.Listener {

    /**
     * Maps layout view ids to slots 4 to 11 of the bindings array; slots 0 to 3 hold the views
     * located by their binding tags instead. Every slot index must stay below the array size of 12
     * passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.headerImage, 4);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText, 5);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.circleImage, 6);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineTop, 7);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.currentPasswordInputLayout, 8);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.descriptionText, 9);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineBottom, 10);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.imageView, 11);
    }
    // every binding is dirty until the first executeBindings()
    public long mDirtyFlags = -1L;
    // variables
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * Click listener with source id 2, set on backText; it leads to onBackClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Soft-keyboard action listener with source id 4 on the password field; it forwards to
     * onSofKeyboardActionClicked without checking the id.
     */
    @Nullable
    public final com.dratano.babymonitor.ext.data_binding.OnActionClickListener mCallback3;
    /**
     * Source id 5, set on confirmButton; it leads to onConfirmClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 1, set on the root constraintLayout; it leads to onRootClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityConfirmPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 12-slot array with the layout's views through mapBindings, and the private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityConfirmPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. The slot order in these casts must match
        // sViewsWithIds and the tagged views, or a cast to the wrong view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings read to find these bound views.
        this.backText.setTag(null);
        this.confirmButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.currentPasswordEditText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnActionClickListener(this, 4);
        // Each callback holds this binding and a source id, and the id picks the branch in
        // _internalCallbackOnClick. The three click listeners therefore need the distinct ids 1, 2
        // and 5.
        mCallback4 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // The text listener's id 3 is not checked on delivery; only the changed text is forwarded.
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 3);
        mCallback5 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set, so the first executeBindings attaches every listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, the one bit executeBindings acts on. The
                // value bits 0x1, 0x2 and 0x4 are never tested there, so dropping them changes
                // nothing.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen.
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
        // Ids 23, 26 and 34 are the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the value was not taken. A value of the wrong type
        // throws ClassCastException at the cast.
        if (23 == variableId) {
            setNewEmail((String) variable);
        }
        else if (26 == variableId) {
            setOldEmail((String) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewEmail(@Nullable String NewEmail) {
        this.mNewEmail = NewEmail;
        synchronized(this) {
            // Bit 0x1 marks the new email, but executeBindings never reads it. The rebind that
            // follows changes no view, and the value is read only when confirm is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOldEmail(@Nullable String OldEmail) {
        this.mOldEmail = OldEmail;
        synchronized(this) {
            // Bit 0x2 follows the same pattern: the old email is read only at confirm time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4. Setting null makes every callback do nothing until a view model is set
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only on the first pass or after invalidateAll. For example, after setViewModel
        // alone the flags are 0x4, and 0x4 & 0x8 is 0, so the listeners are not attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mCallback2);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.confirmButton, mCallback4);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.constraintLayout, mCallback5);
            com.dratano.babymonitor.ext.data_binding.EditTextBindingExtensionsKt.onSoftKeyboardAction(this.currentPasswordEditText, mCallback3);
            // The watcher receives only on-text-changed events; its before, after and inverse
            // listeners are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnActionClicked(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is copied to a local once, so it cannot turn null between the check and the
        // call. With no view model the keyboard action is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onSofKeyboardActionClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordViewModel viewModel = mViewModel;
        java.lang.String oldEmail = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        java.lang.String newEmail = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        androidx.appcompat.widget.AppCompatEditText currentPasswordEditText = null;


        // sourceId is the id given when each click callback was built: 5 for the confirm button, 2
        // for the back text and 1 for the root layout. Any other id does nothing.
        switch(sourceId) {
            // Both emails are read at click time, so either may still be null if it was never set,
            // and it is passed on as null.
            case 5: {
                // viewModel.onConfirmClick(oldEmail, newEmail, password)
                // oldEmail
                oldEmail = mOldEmail;
                // newEmail
                newEmail = mNewEmail;
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull5) {
                    // currentPasswordEditText
                    currentPasswordEditText = this.currentPasswordEditText;
                    // onConfirmClick runs only when the view model, the field and its text are all
                    // non-null. An empty field passes an empty string.
                    if (((currentPasswordEditText) != (null))) {
                        // currentPasswordEditText.getText()
                        currentPasswordEditText.getText();
                        if (((this.currentPasswordEditText.getText()) != (null))) {
                            // currentPasswordEditText.getText().toString()
                            this.currentPasswordEditText.getText().toString();
                            viewModel.onConfirmClick(oldEmail, newEmail, this.currentPasswordEditText.getText().toString());
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull4) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {



                    viewModel.onRootClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Forwards the field's current text, the first callback argument, to onPasswordChange; the
        // start, before and count arguments are dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onPasswordChange(callbackArg_0);
        }
    }
}
