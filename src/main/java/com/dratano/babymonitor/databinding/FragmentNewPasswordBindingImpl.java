/*
 * Implements the new-password binding. It maps the inflated views, including an included
 * password-validation layout, wires click, focus and text listeners, and passes the sign-up view
 * model on to the included binding. Each listener wrapper carries a source id and calls back here,
 * where the handler reads the current variables and password text and calls a view model. Dirty
 * bits record which variables changed; executeBindings consumes them, attaches listeners on the
 * first pass, forwards the view model when it changed and always runs the included binding's
 * pending work. Invalidation, pending-work checks and the lifecycle owner are all passed down to
 * the included binding.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.generated.callback.OnFocusChangeListener;
import com.dratano.babymonitor.generated.callback.OnTextChanged;
import com.dratano.babymonitor.ui.login.new_password.NewPasswordViewModel;
import com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel;

public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding implements OnFocusChangeListener.Listener, OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * Tells mapBindings that the view in slot 2 includes content_pass_valid and that its binding
     * belongs in slot 4. The 8 is the size of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"content_pass_valid"},
            new int[] {4},
            new int[] {R.layout.content_pass_valid});
        // Views that have ids but no expressions are placed in slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputTextLayout, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.guidelineKeyboard, 7);
    }
    // listeners
    @Nullable
    public final View.OnFocusChangeListener passwordFocusChangeCallback;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged passwordTextChangedCallback;
    @Nullable
    public final View.OnClickListener rootLayoutClickCallback;
    @Nullable
    public final View.OnClickListener loginClickCallback;

    public FragmentNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 for the root ConstraintLayout, 1 for the password field, 2 for the
        // scroll view, 3 for the login button and 4 for the included binding. The 1 is the number
        // of observed local fields; field 0 is the included binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (Guideline) bindings[7]
            , (TextInputLayout) bindings[5]
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[1]
            , (ContentPassValidBinding) bindings[4]
            , (ScrollView) bindings[2]
            );
        this.loginButton.setTag(null);
        this.newPasswordConstraintLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        passwordFocusChangeCallback = new OnFocusChangeListener(this, 2);
        passwordTextChangedCallback = new OnTextChanged(this, 3);
        rootLayoutClickCallback = new OnClickListener(this, 1);
        loginClickCallback = new OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Sets only the first-pass bit 0x20. It also invalidates the included binding, so both rebind
     * from scratch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        passwordValidationLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while either this binding or the included one still has dirty state.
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

    /**
     * Dispatches by variable id and returns false for any id other than 32, 15, 34 and 24.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: verificationCode
        if (32 == variableId) {
            setVerificationCode((String) variable);
        }
        // 15: email
        else if (15 == variableId) {
            setEmail((String) variable);
        }
        // 34: viewModel
        else if (34 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        // 24: newPasswordViewModel
        else if (24 == variableId) {
            setNewPasswordViewModel((NewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies observers and schedules a pass.
     * Only the view model bit 0x8 leads to a view update; the email, the verification code and the
     * new-password view model are read by the login click when it fires.
     */
    @Override
    public void setVerificationCode(@Nullable String VerificationCode) {
        this.mVerificationCode = VerificationCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setNewPasswordViewModel(@Nullable NewPasswordViewModel NewPasswordViewModel) {
        this.mNewPasswordViewModel = NewPasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Forwarding ties the included binding's observers to the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passwordValidationLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ContentPassValidBinding binding = (ContentPassValidBinding) object;
                return onChangePasswordValidationLayout(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which schedules a rebind; any other field id
     * returns false.
     */
    public final boolean onChangePasswordValidationLayout(int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Copies and clears the flags under the lock, so setters that run during the pass mark
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpViewModel viewModel = mViewModel;
        // Listeners are attached only on the first pass. The focus listener is set directly on the
        // field, and the rest go through the helper methods.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingExtensionsKt.setOnSingleClickListener(this.loginButton, loginClickCallback);
            ViewBindingExtensionsKt.setOnSingleClickListener(this.newPasswordConstraintLayout, rootLayoutClickCallback);
            this.passwordEditText.setOnFocusChangeListener(passwordFocusChangeCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)passwordTextChangedCallback, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // viewModel changed or initial binding
        if ((dirtyFlags & 0x28L) != 0) {
            this.passwordValidationLayout.setParentViewModel(viewModel);
        }
        // Runs on every pass regardless of the flags, so the included binding applies its own
        // pending changes after it receives the view model.
        ViewDataBinding.executeBindingsOn(passwordValidationLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRootLayoutClick();
                }
                break;
            }
            // Login reads the email and verification code at click time, so either may be null if
            // never set, and passes them with the current password text and the
            // notValidPasswordWords array from resources. Nothing happens if the new-password view
            // model or the text is null.
            case 4: {
                String email = mEmail;
                String verificationCode = mVerificationCode;
                NewPasswordViewModel newPasswordViewModel = mNewPasswordViewModel;
                if (newPasswordViewModel != null) {
                    AppCompatEditText passwordEditText = this.passwordEditText;
                    if (passwordEditText != null && passwordEditText.getText() != null) {
                        String password = passwordEditText.getText().toString();
                        newPasswordViewModel.onLoginClick(loginButton.getResources()
                                .getStringArray(R.array.notValidPasswordWords), password, email, verificationCode);
                    }
                }
                break;
            }
        }
    }
    /**
     * Only one focus listener exists (id 2), so sourceId is not checked. The new focus state goes
     * to the sign-up view model when it is set.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        SignUpViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.passwordFocus(callbackArg_1);
        }
    }
    /**
     * Only the password watcher (id 3) comes through here. It passes the new text and whether the
     * field has focus at that moment, ignoring start, before and count.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        SignUpViewModel viewModel = mViewModel;
        if (viewModel != null) {
            EditText passwordEditText = this.passwordEditText;
            if (passwordEditText != null) {
                viewModel.onPasswordChange(callbackArg_0, passwordEditText.isFocused());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordValidationLayout
        flag 1 (0x2L): verificationCode
        flag 2 (0x4L): email
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): newPasswordViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
