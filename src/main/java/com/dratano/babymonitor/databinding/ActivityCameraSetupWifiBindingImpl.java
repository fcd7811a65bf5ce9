/*
 * Connects the Wi-Fi setup form to a WiFiConnectionViewModel and a WiFiConnectionUiHandler through
 * nine callback objects. Each callback is created once with a source id and routed back into one
 * of three dispatch methods. Text changes in the SSID and password fields, both check boxes, root
 * taps and the next button go to the view model. Exit, help and security-type taps go to the
 * handler. executeBindings installs the listeners only on the initial pass and binds no values,
 * because the dispatch methods read mViewModel and mHandler at event time. Setting either one
 * therefore only sets a dirty bit and requests an otherwise empty pass.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

/**
 * Implements all three listener interfaces, so this one object receives every view event and tells
 * the events apart by source id.
 */
public class ActivityCameraSetupWifiBindingImpl extends ActivityCameraSetupWifiBinding implements com.dratano.babymonitor.generated.callback.OnCheckedChangeListener.Listener, com.dratano.babymonitor.generated.callback.OnTextChanged.Listener, com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 9 to 15 of the 16-slot bindings array. Slots 0 to 8
        // hold the nine views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.guideLineTop, 11);
        sViewsWithIds.put(R.id.ssidInputLayout, 12);
        sViewsWithIds.put(R.id.passwordInputLayout, 13);
        sViewsWithIds.put(R.id.guideLineBottom, 14);
        sViewsWithIds.put(R.id.imageView, 15);
    }
    // listeners
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    /**
     * The number in a callback field's name is not its source id; for example, mCallback7 carries
     * id 2 for the SSID text. The id passed at construction decides which dispatch case runs.
     */
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // 0x1: handler, 0x2: viewModel, 0x4: initial binding of the listeners
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCameraSetupWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts, so null is passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityCameraSetupWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.constraintLayout.setTag(null);
        this.exitText.setTag(null);
        this.helpText.setTag(null);
        this.hiddenCheckBox.setTag(null);
        this.nextButton.setTag(null);
        this.passCheckBox.setTag(null);
        this.passwordEditText.setTag(null);
        this.securityTypeText.setTag(null);
        this.ssidEditText.setTag(null);
        // Clears the tags on the nine mapped views; setRootTag then links the root view back to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback10 = new com.dratano.babymonitor.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback7 = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 2);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.dratano.babymonitor.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback8 = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 3);
        mCallback5 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 9);
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 7);
        // Leaves only bit 0x4 set, so the first executeBindings installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4. Pending 0x1 or 0x2 bits are dropped, which loses
                // nothing because executeBindings acts on 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending, even 0x1 or 0x2, which executeBindings will
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 selects the handler and 34 the view model. Any other id returns false.
        if (16 == variableId) {
            setHandler((com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionUiHandler) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionUiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 starts a pass, but executeBindings tests only 0x4, so a new handler changes
            // no view. The next exit, help or security-type tap simply reads the new mHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 34, the same id that setVariable maps to the view model.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps bits set during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the initial pass does any work. For example, setViewModel after the first pass
        // leaves 0x2, which fails this test, so nothing is reinstalled.
        if ((dirtyFlags & 0x4L) != 0) {

            // Root, exit, help, next and security-type taps are registered through
            // setOnSingleClickListener, each with its own callback.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.constraintLayout, (android.view.View.OnClickListener)mCallback5);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, (android.view.View.OnClickListener)mCallback3);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, (android.view.View.OnClickListener)mCallback6);
            // setListeners for hiddenCheckBox
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hiddenCheckBox, mCallback11, (androidx.databinding.InverseBindingListener)null);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.nextButton, (android.view.View.OnClickListener)mCallback2);
            // setListeners for passCheckBox
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passCheckBox, mCallback10, (androidx.databinding.InverseBindingListener)null);
            // setListeners for passwordEditText
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The text watchers get only an onTextChanged slot and the check boxes a null inverse
            // listener. Typed text and check states therefore flow to the view model as events,
            // and nothing writes values back into these views.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.securityTypeText, (android.view.View.OnClickListener)mCallback9);
            // setListeners for ssidEditText
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssidEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // handler
        com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionUiHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Click ids are 1 for root, 6 for security type, 7 for next, 8 for exit and 9 for help.
        // Any other id falls through with no effect.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRootClick();
                }
                break;
            }
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Taps routed to the handler are dropped while no handler is set; the view
                    // model plays no part in them.
                    handler.onSecurityTypeClick();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // the click is only passed on when all three fields have text
                    if (ssidEditText != null && ssidEditText.getText() != null
                            && passwordEditText != null && passwordEditText.getText() != null
                            && securityTypeText != null && securityTypeText.getText() != null) {
                        // Reads the three views' current text at click time, not any value kept by
                        // the binding. It passes SSID, password and security type in that order,
                        // and a null getText() from any of the three drops the click.
                        viewModel.onNextClick(ssidEditText.getText().toString()
                        , passwordEditText.getText().toString(), securityTypeText.getText().toString());
                    }
                }
                break;
            }
            // Exit and help taps, like the security-type tap, go only to the handler.
            case 8: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onExitClick();
                }
                break;
            }
            case 9: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onHelpClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel viewModel = mViewModel;



        // Text ids are 2 for the SSID field and 3 for the password field. callbackArg_0 is the
        // whole current text from TextWatcher.onTextChanged; the start, before and count arguments
        // are ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNameChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPasswordChange(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Check-box ids are 4 for the password box and 5 for the hidden box. Only the new checked
        // state, callbackArg_1, is forwarded, and the CompoundButton itself is ignored.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onPasswordCheckedChange(callbackArg_1);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onHiddenCheckedChange(callbackArg_1);
                }
                break;
            }
        }
    }

}
