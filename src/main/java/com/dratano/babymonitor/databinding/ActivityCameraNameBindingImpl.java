/*
 * Connects five event sources in the camera name layout to a CameraNameViewModel or a
 * BaseButtonHandler: taps on the root layout, exit text, help text and save button, plus text
 * changes in nameEditText. No observable is registered: the local field count is 0 and
 * onFieldChange returns false. executeBindings does work only for the initial-binding bit,
 * attaching the listeners once. Each callback reads mViewModel or mHandler at the moment it fires,
 * so later setter calls take effect without further binding work.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.generated.callback.OnTextChanged;

public class ActivityCameraNameBindingImpl extends ActivityCameraNameBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are views found by id only. nameInputLayout in slot 8 reaches the base
        // class but gets no binding work here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.guideLineTop, 7);
        sViewsWithIds.put(R.id.nameInputLayout, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.imageView, 10);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallbackView5;
    @Nullable
    public final View.OnClickListener mCallbackView3;
    @Nullable
    public final View.OnClickListener mCallbackView4;
    @Nullable
    public final View.OnClickListener mCallbackView1;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallbackView2;

    public ActivityCameraNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are indices 0 to 10. Slots 0 to 4 hold the five views that the constructor
        // untags and executeBindings wires.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCameraNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.constraintLayout.setTag(null);
        this.exitText.setTag(null);
        this.helpText.setTag(null);
        this.nameEditText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackView5 = new OnClickListener(this, 5);
        mCallbackView3 = new OnClickListener(this, 3);
        mCallbackView4 = new OnClickListener(this, 4);
        mCallbackView1 = new OnClickListener(this, 1);
        mCallbackView2 = new OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this is what makes the listeners
                // get attached.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 goes to setHandler and 34 to setViewModel, matching the ids each setter announces.
        // Any other id returns false.
        if (16 == variableId) {
            setHandler((com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 only marks a pending pass, because executeBindings never tests it. The
            // callbacks read mHandler when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // As with the handler, bit 0x2 triggers no binding work. The new model is picked up at
            // the next event.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A pass triggered only by setHandler or setViewModel, with bits 0x1 or 0x2, does nothing
        // here.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.constraintLayout, mCallbackView1);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, mCallbackView4);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, mCallbackView5);
            // Only the on-change callback is set, so typed text reaches the model, but nothing
            // writes model text back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallbackView2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, mCallbackView3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Taps anywhere on constraintLayout, source id 1, go to onRootClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRootClick();
                }
                break;
            }
            // An exitText tap does nothing when no handler is set.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onExitClick();
                }
                break;
            }
            // Save reads the field at tap time. If it holds "Kid cam", onSaveClick receives "Kid
            // cam". With a null model or null text, the tap does nothing.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    AppCompatEditText editText = this.nameEditText;
                    if (editText != null) {

                        // viewModel.onSaveClick(nameEditText.getText().toString())
                        nameEditText.getText();
                        // nameEditText.getText() != null
                        boolean nameEditTextGetTextJavaLangObjectNull = false;

                        nameEditTextGetTextJavaLangObjectNull = (nameEditText.getText()) != (null);
                        if (nameEditTextGetTextJavaLangObjectNull) {

                            nameEditText.getText().toString();
                            viewModel.onSaveClick(nameEditText.getText().toString());
                        }
                    }
                }
                break;
            }
            // A helpText tap does nothing when no handler is set.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onHelpClick();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallbackView2 is the only text source. Only the new text is
     * forwarded; start, before and count are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onNameChange(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
