/*
 * Connects the forgot-password layout to a ForgotPasswordViewModel. The constructor maps five
 * views, builds three callback wrappers and marks the binding dirty. executeBindings then attaches
 * a text watcher to the email field and click handlers to the root layout and send button. Each
 * wrapper is built with this object and a numeric id, and the matching callback switches on that
 * id. The callbacks read mViewModel when the event fires, so swapping the view model needs no
 * rebind. mDirtyFlags is the shared state, locked with synchronized(this) in the methods that read
 * or write it.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.dratano.babymonitor.generated.callback.OnTextChanged.Listener, com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views are reached by id; the number is their slot in the bindings array, so
        // inputTextContainer lands at index 3 and emailInputLayout at index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputTextContainer, 3);
        sViewsWithIds.put(R.id.emailInputLayout, 4);
    }

    @Nullable
    public final android.view.View.OnClickListener sendButtonClickListener;
    @Nullable
    public final android.view.View.OnClickListener rootLayoutClickListener;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged emailTextChangedListener;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, one per view this binding keeps: index 0 is the
        // root ConstraintLayout, 1 the email field and 2 the send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange returning false.
        // Each cast must match the view in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags on the three views taken from slots 0 to 2 once mapping is done.
        this.emailEditText.setTag(null);
        this.resetPasswordConstraintLayout.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        emailTextChangedListener = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 2);
        sendButtonClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        rootLayoutClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 flag so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only flag executeBindings acts on, so a
                // pending 0x1 view-model bit is dropped with no loss.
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
        // 34 is the only variable id this binding accepts, the same id setViewModel reports
        // through notifyPropertyChanged. Any other id changes nothing and returns false. A value
        // that is not a ForgotPasswordViewModel makes the cast throw.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordViewModel ViewModel) {
        // A null model is allowed; every callback below checks for it and then does nothing.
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
            // Copies and zeroes the flags in one locked step, so bits set while binding runs are
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll leads here. A setViewModel call alone (0x1) binds
        // nothing, because the listeners fetch mViewModel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            // Registers only the on-change callback; the before, after and inverse-binding hooks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)emailTextChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.resetPasswordConstraintLayout, rootLayoutClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.sendButton, sendButtonClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // ForgotPasswordViewModel viewModel
        com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelEmailEditTextTextToString
        java.lang.String viewModelEmailEditTextTextToString = null;



        // sourceId is the id given to the wrapper in the constructor. Id 2 belongs to the text
        // callback, so it has no case here and would be ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // viewModel.onSendClick(viewModelEmailEditTextTextToString)
                    if(viewModel != null) {

                        // The email is read from the field at click time, not collected from the
                        // text callbacks. If the field's text is null, onSendClick is not called
                        // at all.
                        if(emailEditText != null) {

                            if (emailEditText.getText() != null) {
                                viewModelEmailEditTextTextToString = emailEditText.getText().toString();
                                viewModel.onSendClick(viewModelEmailEditTextTextToString);
                            }
                        }
                    }
                }
                break;
            }
            // Root layout tap; reaches onRootLayoutClick only when a view model is set.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onRootLayoutClick()
                    viewModel.onRootLayoutClick();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        // ForgotPasswordViewModel viewModel
        com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Forwards each change as the whole CharSequence; start, before and count are not passed
        // on.
        if (viewModelJavaLangObjectNull) {




            // viewModel.onEmailChange(text)
            viewModel.onEmailChange(text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
