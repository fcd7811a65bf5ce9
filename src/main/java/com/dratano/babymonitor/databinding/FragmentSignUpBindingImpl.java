/*
 * Connects the sign-up layout to its SignUpViewModel. It resolves 13 view and include slots,
 * installs eight listener objects on the first pass, and forwards each user event to the view
 * model only while one is set. Each listener is a callback object built with a numeric source id
 * and this binding as its target, and the _internalCallback methods switch on that id to choose
 * the view-model call. Variable setters and changes of the included password-validation binding
 * set bits in mDirtyFlags. executeBindings reads and clears those bits to decide what to reapply,
 * and it always finishes by running the included binding's pass.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnCheckedChangeListener.Listener, com.dratano.babymonitor.generated.callback.OnFocusChangeListener.Listener, com.dratano.babymonitor.generated.callback.OnTextChanged.Listener {

    /**
     * Tells mapBindings which slots hold includes and which views have only an ID; 13 is the total
     * number of binding slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view in slot 3 (frameLayout) contains an include of content_pass_valid, and the
        // binding of that include goes into slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"content_pass_valid"},
            new int[] {7},
            new int[] {com.dratano.babymonitor.R.layout.content_pass_valid});
        // These views have an ID but no expressions of their own. They take slots 8 to 12, after
        // the bound views in slots 0 to 6 and the include in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.emailInputLayout, 8);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.textInputLayout, 9);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.legalContainer, 10);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.termsAndPrivacyText, 11);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.haveAnAccount, 12);
    }
    /**
     * Each mCallbackN is created once, with source id N, and is reused. The _internalCallback
     * methods switch on that id: 1 is the root layout, 2 email focus, 3 email text, 4 password
     * focus, 5 password text, 6 the legal checkbox, 7 sign-up and 8 log-in.
     */
    @Nullable
    public final android.widget.EditText.OnFocusChangeListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    // dirty bits: 0x1 passwordValidationLayout, 0x2 deviceUUID, 0x4 viewModel, 0x8 initial bindings
    public  long mDirtyFlags = -1L;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 13 slots, filled by tag, include and ID,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and slot 0 observes passwordValidationLayout, as
        // onFieldChange expects. The array indexes below must match sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.dratano.babymonitor.databinding.ContentPassValidBinding) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, so the tag property is free
        // for other uses.
        this.emailEditText.setTag(null);
        this.frameLayout.setTag(null);
        this.legalCheckBox.setTag(null);
        this.logIn.setTag(null);
        this.passwordEditText.setTag(null);
        this.signUpButton.setTag(null);
        this.signUpConstraintLayout.setTag(null);
        // Ties this binding to the root view, so the base class can find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dratano.babymonitor.generated.callback.OnFocusChangeListener(this, 4);
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.dratano.babymonitor.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback5 = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 5);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 3);
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnFocusChangeListener(this, 2);
        mCallback8 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 8);
        // Comes last so the callbacks exist before the first pass installs them; it sets only the
        // initial-bindings bit and schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. The 0x8 bit alone reapplies the
                // listeners and, through the 0xc test, the view model, so bits 0x1 to 0x4 are not
                // needed here.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the
        // password-validation layout.
        passwordValidationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included binding still
            // has work. The lock guards only the read of mDirtyFlags.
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
        // Generic entry by variable id: 14 routes to setDeviceUUID and 34 to setViewModel. Any
        // other id returns false and changes nothing, and a value of the wrong type fails the cast
        // with a ClassCastException.
        if (14 == variableId) {
            setDeviceUUID((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceUUID(@Nullable java.lang.String DeviceUUID) {
        // The field is written before the dirty bit and the notify, so a pass started by
        // requestRebind sees the new value. The UUID is read when the sign-up button is clicked
        // (source 7).
        this.mDeviceUUID = DeviceUUID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel ViewModel) {
        // Bit 0x4 makes the next executeBindings hand the new view model, which may be null, to
        // the included binding. The listeners read mViewModel at event time, so they pick up the
        // new value without being reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        passwordValidationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is passwordValidationLayout; changes reported for any other local field
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordValidationLayout(fieldId);
        }
        return false;
    }
    public final boolean onChangePasswordValidationLayout(int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells the base class to schedule a
        // rebind; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only callback 6, from legalCheckBox, arrives here, so sourceId is not checked. The new
        // checked state goes to the view model, and the event is dropped while no view model is
        // set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLegalCheckBoxClick(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source 1 is the root layout, 7 the sign-up button and 8 the log-in text, matching the
        // wiring in executeBindings.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Fires for a click on the root layout itself.
                    viewModel.onRootLayoutClick();
                }
                break;
            }
            case 8: {
                // viewModel
                com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.onLogInClick
                    androidx.appcompat.widget.AppCompatEditText emailEditText = this.emailEditText;
                    // emailEditText != null
                    boolean emailEditTextJavaLangObjectNull = false;
                    // emailEditText.getText()
                    android.text.Editable emailEditTextGetText = null;
                    // emailEditText.getText() != null
                    boolean emailEditTextGetTextJavaLangObjectNull = false;
                    // emailEditText.getText().toString()
                    java.lang.String emailEditTextGetTextToString = null;

                    // The log-in call receives the email field's current text. The click is
                    // dropped if getText() returns null or no view model is set.
                    emailEditTextJavaLangObjectNull = (emailEditText) != (null);
                    if (emailEditTextJavaLangObjectNull) {

                        emailEditTextGetText = emailEditText.getText();

                        emailEditTextGetTextJavaLangObjectNull = (emailEditText.getText()) != (null);
                        if (emailEditTextGetTextJavaLangObjectNull) {


                            emailEditTextGetTextToString = emailEditText.getText().toString();
                            viewModel.onLogInClick(emailEditTextGetTextToString);
                        }
                    }
                }
                break;
            }
            // Values are read at click time, so the latest view model, UUID and field texts are
            // sent. The call runs only when the view model and both texts are non-null, while a
            // null deviceUUID is still passed on.
            case 7: {
                // viewModel
                com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel viewModel = mViewModel;
                // deviceUUID
                java.lang.String deviceUUID = mDeviceUUID;
                // signUp button
                android.widget.Button signUpButton = this.signUpButton;
                // email editText
                androidx.appcompat.widget.AppCompatEditText emailEditText = this.emailEditText;
                // email editText != null
                boolean emailEditTextJavaLangObjectNull = false;
                // password editText
                androidx.appcompat.widget.AppCompatEditText passwordEditText = this.passwordEditText;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    emailEditTextJavaLangObjectNull = (emailEditText) != (null);
                    if (emailEditTextJavaLangObjectNull) {

                        // email editText.getText()
                        android.text.Editable emailEditTextGetText = null;
                        // email editText.getText() != null
                        boolean emailEditTextGetTextJavaLangObjectNull = false;
                        // (email editText.getText()).toString()
                        java.lang.String emailEditTextGetTextToString = null;
                        // password editText != null
                        boolean passwordEditTextJavaLangObjectNull = false;
                        // password editText.getText()
                        android.text.Editable passwordEditTextGetText = null;
                        // password editText.getText() != null
                        boolean passwordEditTextGetTextJavaLangObjectNull = false;
                        // password editText.getText().toString()
                        java.lang.String passwordEditTextGetTextToString = null;

                        emailEditTextGetText = emailEditText.getText();

                        emailEditTextGetTextJavaLangObjectNull = (emailEditText.getText()) != (null);
                        if (emailEditTextGetTextJavaLangObjectNull) {


                            emailEditTextGetTextToString = emailEditText.getText().toString();

                            passwordEditTextJavaLangObjectNull = (passwordEditText) != (null);
                            if (passwordEditTextJavaLangObjectNull) {


                                // password editText.getText()
                                passwordEditTextGetText = passwordEditText.getText();

                                passwordEditTextGetTextJavaLangObjectNull = (passwordEditText.getText()) != (null);
                                if (passwordEditTextGetTextJavaLangObjectNull) {


                                    // password editText.getText().toString()
                                    passwordEditTextGetTextToString = passwordEditText.getText().toString();

                                    // Besides the two field texts, the view model receives the
                                    // notValidPasswordWords string array and the language and
                                    // device_type strings, all looked up through the button's
                                    // Resources.
                                    viewModel.onSignUpClick(signUpButton.getResources().getStringArray(R.array.notValidPasswordWords),
            signUpButton.getResources().getString(R.string.language),
            signUpButton.getResources().getString(R.string.device_type),
                                        emailEditTextGetTextToString,
                                        passwordEditTextGetTextToString, deviceUUID);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {

        // Source 2 is the email field and 4 the password field; callbackArg_1 is the new hasFocus
        // value.
        switch(sourceId) {
            case 4: {
                // viewModel
                com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.passwordFocus(callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel
                com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emailFocus(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {

        // Source 3 is the email watcher and 5 the password watcher. callbackArg_0 is the field's
        // text after the change; the start, before and count ints are not passed on.
        switch(sourceId) {
            case 5: {
                // viewModel
                com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // password editText
                androidx.appcompat.widget.AppCompatEditText passwordEditText = this.passwordEditText;
                // password editText != null
                boolean passwordEditTextJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    passwordEditText = this.passwordEditText;

                    passwordEditTextJavaLangObjectNull = (passwordEditText) != (null);
                    if (passwordEditTextJavaLangObjectNull) {




                        // Sends the new text together with whether the password field has focus at
                        // that moment.
                        viewModel.onPasswordChange(callbackArg_0, passwordEditText.isFocused());
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The email text goes to the view model without a focus flag.
                    viewModel.onEmailChange(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel viewModel = mViewModel;

        // Bit 0x8, set by invalidateAll in the constructor, installs all eight listeners. Later
        // passes that carry only 0x1, 0x2 or 0x4 skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emailEditText.setOnFocusChangeListener(mCallback2);
            // Only the on-text-changed slot is filled: there are no before or after hooks and no
            // inverse listener, so the text is not written back to a variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // legalCheckBox gets mCallback6 and no inverse listener, so its checked state is not
            // written back to a variable.
            CompoundButtonBindingAdapter.setListeners(this.legalCheckBox, mCallback6, (androidx.databinding.InverseBindingListener)null);
            // The clickable views use the project's setOnSingleClickListener extension with the
            // click callbacks: logIn gets source 8, signUpButton source 7 and the root layout
            // source 1.
            ViewBindingExtensionsKt.setOnSingleClickListener(this.logIn, mCallback8);
            this.passwordEditText.setOnFocusChangeListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            ViewBindingExtensionsKt.setOnSingleClickListener(this.signUpButton, mCallback7);
            ViewBindingExtensionsKt.setOnSingleClickListener(this.signUpConstraintLayout, mCallback1);
        }
        // 0xc covers viewModel (0x4) and the initial bindings (0x8). For example, flags of 0x4
        // after setViewModel pass the test, while 0x2 from setDeviceUUID alone does not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.passwordValidationLayout.setParentViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so pending work of the included binding is
        // carried out during this pass.
        executeBindingsOn(passwordValidationLayout);
    }
}
