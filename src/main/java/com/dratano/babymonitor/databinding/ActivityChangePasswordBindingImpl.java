/*
 * Concrete binding for the change-password screen. It maps the inflated view tree into the base
 * class fields and keeps a bit set of dirty variables. In executeBindings it attaches click,
 * focus, text-change and keyboard-action listeners that forward user input to
 * ChangePasswordViewModel. Each listener is a small callback object created with a numeric source
 * id; it calls back into one of the _internalCallback methods, which switch on that id. setUserId
 * and setViewModel set dirty bits and request a rebind; executeBindings later consumes those bits,
 * passes the view model to the included validation layout, and runs that nested binding.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dratano.babymonitor.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.dratano.babymonitor.generated.callback.OnTextChanged.Listener, com.dratano.babymonitor.generated.callback.OnFocusChangeListener.Listener, com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnActionClickListener.Listener {

    /**
     * Describes the included content_pass_valid layout: it sits inside view slot 4 (the
     * ScrollView) and its binding fills slot 6 of the 16-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, 
            new String[] {"content_pass_valid"},
            new int[] {6},
            new int[] {com.dratano.babymonitor.R.layout.content_pass_valid});
        // Views that have ids but no binding expressions are mapped to fixed slots 7 to 15,
        // matching the casts in the private constructor; slots 0 to 5 hold the views that
        // expressions touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.headerImage, 7);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText, 8);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.circleImage, 9);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineTop, 10);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.currentPasswordInputLayout, 11);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.newPasswordInputLayout, 12);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineBottom, 13);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guidelineKeyboard, 14);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.imageView, 15);
    }
    // listeners, named by their source id
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final com.dratano.babymonitor.ext.data_binding.OnActionClickListener mCallback6;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Bit set of pending changes: 0x1 the included validation binding, 0x2 userId, 0x4 viewModel,
     * 0x8 full invalidate. Starting at -1 means every bit is set until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-slot array, using view tags for
        // bound views, sIncludes for the nested layout and sViewsWithIds for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; as onFieldChange shows, local field 0 is
        // the included ContentPassValidBinding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.dratano.babymonitor.databinding.ContentPassValidBinding) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The bound views carried tags only so mapBindings could find them; clearing them frees
        // each tag, and setRootTag then stores this binding on the root view.
        this.backText.setTag(null);
        this.confirmButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.currentPasswordEditText.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Source ids used by the shared callback methods: 1 root layout click, 2 back text click,
        // 3 and 4 focus on the current and new password fields, 5 new-password text change, 6
        // keyboard action, 7 confirm click.
        mCallback5 = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 5);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnFocusChangeListener(this, 3);
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.dratano.babymonitor.generated.callback.OnActionClickListener(this, 6);
        mCallback4 = new com.dratano.babymonitor.generated.callback.OnFocusChangeListener(this, 4);
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which is the only pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit. executeBindings tests it alone for the listeners and
                // together with 0x4 (mask 0xc) for the view model, so one full pass covers both
                // blocks.
                mDirtyFlags = 0x8L;
        }
        // The nested validation binding is invalidated too, so it fully rebinds when
        // executeBindingsOn runs it.
        passwordValidationLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding has any dirty bit or the included validation
     * binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passwordValidationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so that observations inside the nested layout are tied
        // to the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        passwordValidationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.dratano.babymonitor.databinding.ContentPassValidBinding passwordValidation = (com.dratano.babymonitor.databinding.ContentPassValidBinding) object;
                return onChangePasswordValidation(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for an all-properties change; a specific property id is ignored and
     * returns false.
     */
    public final boolean onChangePasswordValidation(int fieldId) {
        // 0 is the id of "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter running during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every use in this pass sees the same
        // instance.
        com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel viewModel = mViewModel;
        // Mask 0xc matches a viewModel change (0x4) or a full invalidate (0x8). For example, after
        // setViewModel alone the flags are 0x4, so only this block runs and the listeners are left
        // as they are.
        if ((dirtyFlags & 0xcL) != 0) {
                this.passwordValidationLayout.setParentViewModel(viewModel);
        }
        // The back text, confirm button and root layout get the single-click extension; the two
        // password fields get plain focus listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mCallback2);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.confirmButton, mCallback7);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.constraintLayout, mCallback1);
            this.currentPasswordEditText.setOnFocusChangeListener(mCallback3);
            this.newPasswordEditText.setOnFocusChangeListener(mCallback4);
            com.dratano.babymonitor.ext.data_binding.EditTextBindingExtensionsKt.onSoftKeyboardAction(this.newPasswordEditText, mCallback6);
            // Only the on-text-changed hook is installed; the before, after and inverse slots are
            // null, so the new password text is not bound two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the included binding after its parent view model has been set, so it binds against
        // the current value.
        executeBindingsOn(passwordValidationLayout);
    }

    @Override
    public final void _internalCallbackOnActionClicked(int sourceId) {
        com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSofKeyboardActionClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel viewModel = mViewModel;
            switch(sourceId) {
                case 7:
                    {
                        // The confirm click gathers the user id, both password texts, the
                        // notValidPasswordWords string array and the device_type string, and
                        // passes them to onChangePasswordClick in one call. If either field's
                        // Editable is null, nothing is sent.
                        java.lang.String userId = mUserId;
                        if (viewModel != null) {
                            com.google.android.material.textfield.TextInputEditText currentPasswordEditText = ActivityChangePasswordBindingImpl.this.currentPasswordEditText;
                            if (currentPasswordEditText != null) {
                                if (currentPasswordEditText.getText() != null) {
                                    com.google.android.material.textfield.TextInputEditText newPasswordEditText = ActivityChangePasswordBindingImpl.this.newPasswordEditText;
                                    if (newPasswordEditText != null) {
                                        if (newPasswordEditText.getText() != null) {
                                            viewModel.onChangePasswordClick(confirmButton.getResources().getStringArray(R.array.notValidPasswordWords), userId, currentPasswordEditText.getText().toString(), newPasswordEditText.getText().toString(), confirmButton.getResources().getString(R.string.device_type));
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        if (viewModel != null) {
                            viewModel.onBackClick();
                        }
                        break;
                    }
                case 1:
                    {
                        if (viewModel != null) {
                            viewModel.onRootClick();
                        }
                        break;
                    }
            }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel viewModel = mViewModel;
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onNewPasswordChanged(callbackArg_0.toString());
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel viewModel = mViewModel;
            // Passes the hasFocus flag and the field's current text to the matching view model
            // method: source 3 for the current password and 4 for the new password. A null
            // Editable skips the call.
            switch(sourceId) {
                case 3:
                    {
                        if (viewModel != null) {
                            com.google.android.material.textfield.TextInputEditText currentPasswordEditText = ActivityChangePasswordBindingImpl.this.currentPasswordEditText;
                            if (currentPasswordEditText != null) {
                                if (currentPasswordEditText.getText() != null) {
                                    viewModel.onCurrentPasswordFocus(callbackArg_1, currentPasswordEditText.getText().toString());
                                }
                            }
                        }
                        break;
                    }
                case 4:
                    {
                        if (viewModel != null) {
                            com.google.android.material.textfield.TextInputEditText newPasswordEditText = ActivityChangePasswordBindingImpl.this.newPasswordEditText;
                            if (newPasswordEditText != null) {
                                if (newPasswordEditText.getText() != null) {
                                    viewModel.onNewPasswordFocus(callbackArg_1, newPasswordEditText.getText().toString());
                                }
                            }
                        }
                        break;
                    }
            }
    }
}
