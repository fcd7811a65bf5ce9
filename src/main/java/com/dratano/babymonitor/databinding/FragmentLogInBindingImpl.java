/*
 * Connects the log-in layout's views to two view models through the Android data binding library.
 * The constructor maps the inflated view tree into an eight-slot array, keeps the views it needs
 * and creates five listener wrappers, each carrying a numeric source id. invalidateAll then sets
 * the one flag that makes executeBindings attach those wrappers to the email field, the password
 * field, the forgot-password text, the sign-in button and the root layout. When a wrapper fires,
 * it calls back into this object, and its source id selects the view model method to run. View
 * model references are read only at event time, so setting them just marks flags and requests a
 * rebind.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.enums.LoginType;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.generated.callback.OnTextChanged;
import com.dratano.babymonitor.ui.login.MainLoginViewModel;
import com.dratano.babymonitor.ui.login.log_in.LogInViewModel;

public class FragmentLogInBindingImpl extends FragmentLogInBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * Maps the layout ids of views that have no binding expressions to fixed slots 5 to 7 of the
     * bindings array, so mapBindings stores them there and the constructor can cast them by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailInputLayout, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
        sViewsWithIds.put(R.id.forgotPasswordLayout, 7);
    }
    // views
    @NonNull
    public final TextView forgotPasswordTextView;
    // listeners
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged emailTextChangedCallback;
    @Nullable
    public final View.OnClickListener rootLayoutClickCallback;
    @Nullable
    public final View.OnClickListener signInClickCallback;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged passwordTextChangedCallback;
    @Nullable
    public final View.OnClickListener forgotPasswordClickCallback;

    /**
     * mapBindings walks the root view into an array of 8 slots, with no included layouts, and
     * hands it to the private constructor.
     */
    public FragmentLogInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentLogInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot order mapBindings produced: 0 is the root
        // ConstraintLayout, 1 and 2 are the email and password fields, 3 is the forgot-password
        // text, 4 is the sign-in button and 5 to 7 come from sViewsWithIds. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextInputEditText) bindings[2]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextInputLayout) bindings[6]
            );
        this.emailEditText.setTag(null);
        this.forgotPasswordTextView = (TextView) bindings[3];
        this.forgotPasswordTextView.setTag(null);
        this.passwordEditText.setTag(null);
        this.signInButton.setTag(null);
        this.signInConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        emailTextChangedCallback = new OnTextChanged(this, 2);
        rootLayoutClickCallback = new OnClickListener(this, 1);
        signInClickCallback = new OnClickListener(this, 5);
        passwordTextChangedCallback = new OnTextChanged(this, 3);
        forgotPasswordClickCallback = new OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing it in, because 0x4 is the only bit
     * executeBindings acts on. It then schedules a binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a variable by its numeric id. 21 and 34 are the only ids handled, and any other id
     * returns false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: mainViewModel
        if (21 == variableId) {
            setMainViewModel((MainLoginViewModel) variable);
        }
        // 34: viewModel
        else if (34 == variableId) {
            setViewModel((LogInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference that click ids 4 and 5 read, then marks bit 0x1. Because
     * executeBindings acts only on bit 0x4, the next pass just clears this bit: flags of 0x1
     * become 0 and no view is touched.
     */
    @Override
    public void setMainViewModel(@Nullable MainLoginViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LogInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during the pass marks bits
     * for the next pass instead of losing them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x4, so all five listeners are attached. After only
        // setViewModel they are 0x2, and 0x2 & 0x4 = 0, so nothing is re-attached.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)emailTextChangedCallback, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            ViewBindingExtensionsKt.setOnSingleClickListener(this.forgotPasswordTextView, forgotPasswordClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)passwordTextChangedCallback, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            ViewBindingExtensionsKt.setOnSingleClickListener(this.signInButton, signInClickCallback);
            ViewBindingExtensionsKt.setOnSingleClickListener(this.signInConstraintLayout, rootLayoutClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                LogInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRootLayoutClick();
                }
                break;
            }
            // Sign-in reads both fields' current text at click time and passes it on with the
            // language and device-type strings from resources and LoginType.MANUAL. If the main
            // view model or either text is null, the click does nothing.
            case 5: {
                MainLoginViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    AppCompatEditText emailEditText = this.emailEditText;
                    if (emailEditText != null && emailEditText.getText() != null) {
                        String email = emailEditText.getText().toString();
                        AppCompatEditText passwordEditText = this.passwordEditText;
                        if (passwordEditText != null && passwordEditText.getText() != null) {
                            mainViewModel.signIn(signInButton.getResources().getString(R.string.language),
                                    signInButton.getResources().getString(R.string.device_type), email,
                                    passwordEditText.getText().toString(), LoginType.MANUAL);
                        }
                    }
                }
                break;
            }
            // Forgot-password sends whatever the email field holds at click time, including an
            // empty string.
            case 4: {
                MainLoginViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    AppCompatEditText emailEditText = this.emailEditText;
                    if (emailEditText != null && emailEditText.getText() != null) {
                        mainViewModel.onRetrievePasswordClick(emailEditText.getText().toString());
                    }
                }
                break;
            }
        }
    }
    /**
     * Both text watchers forward only the new text, the first argument, to the log-in view model
     * and ignore start, before and count. Id 2 is the email field and id 3 is the password field;
     * any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        LogInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
