/*
 * Connects the user-name screen's views to a UserNameViewModel. On construction it locates eleven
 * views. On the first binding pass it attaches click handlers to the back text, the root layout
 * and the save button, and a text-changed watcher to the name field. Each handler is a callback
 * object carrying a numeric source id: clicks arrive in _internalCallbackOnClick, which switches
 * on that id, and edits arrive in _internalCallbackOnTextChanged. Handlers read mViewModel when
 * the event fires, so they are attached only on a full invalidation, not when the view model
 * changes. mDirtyFlags is the state shared by the setters, invalidateAll and executeBindings, and
 * it is always touched under the instance lock.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityUserNameBindingImpl extends ActivityUserNameBinding implements com.dratano.babymonitor.generated.callback.OnTextChanged.Listener, com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to slots 4 to 10 of the bindings array so mapBindings can place those
     * views; slots 0 to 3 are not listed because those views carry binding tags, which the
     * constructor later clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.circleImage, 6);
        sViewsWithIds.put(R.id.guideLineTop, 7);
        sViewsWithIds.put(R.id.nameInputLayout, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.imageView, 10);
    }
    // listeners
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mNameChangedCallback;
    @Nullable
    public final android.view.View.OnClickListener mSaveClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mRootClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mBackClickCallback;

    public ActivityUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into an array of 11 slots (0 to 10), with null for included layouts since
        // there are none, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable values are tracked, then casts each slot in
        // the superclass parameter order; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the four tagged views (slots 0 to 3) once they have been
        // located, then tags the root with this binding.
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.nameEditText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mNameChangedCallback = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 3);
        mSaveClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        mRootClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mBackClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Field initialisation has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x2 and schedules the first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation leaves only bit 0x2, the one bit
                // executeBindings acts on; a pending 0x1 is dropped because it drives no view
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 34 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller learns the layout has no such variable.
        boolean variableSet = true;
        // 34: viewModel variable id
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, because every handler reads
            // mViewModel at event time; a new view model takes effect without re-attaching
            // anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the local field count passed up is 0), so no field
        // change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: right after construction the flags are 0x2, so all four listeners are attached;
        // after only setViewModel they are 0x1, 0x1 & 0x2 is 0, and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mBackClickCallback);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.constraintLayout, mRootClickCallback);
            // Only the on-text-changed hook is supplied; the before, after and inverse-binding
            // hooks are null, so the name flows one way, from the field to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mNameChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            (androidx.databinding.InverseBindingListener)null);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, mSaveClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1, 2 and 4 match the ids given to the root, back and save callbacks; id 3 has no
        // case, so it would fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRootClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Save reads the field's current text at click time rather than a stored copy, so
                // it sends what is on screen; a null view model, field or Editable makes the click
                // a no-op.
                if (viewModelJavaLangObjectNull) {

                    // nameEditText != null
                    boolean nameEditTextJavaLangObjectNull = false;
                    // nameEditText.getText()
                    java.lang.CharSequence nameEditTextGetText = null;
                    // nameEditText.getText() != null
                    boolean nameEditTextGetTextJavaLangObjectNull = false;
                    // nameEditText.getText().toString()
                    java.lang.String nameEditTextGetTextToString = null;
                    // nameEditText
                    androidx.appcompat.widget.AppCompatEditText nameEditText = this.nameEditText;

                    nameEditTextJavaLangObjectNull = (nameEditText) != (null);
                    if (nameEditTextJavaLangObjectNull) {

                        nameEditTextGetText = nameEditText.getText();

                        nameEditTextGetTextJavaLangObjectNull = (nameEditTextGetText) != (null);
                        if (nameEditTextGetTextJavaLangObjectNull) {

                            nameEditTextGetTextToString = nameEditText.getText().toString();

                            viewModel.onSaveClick(nameEditTextGetTextToString);
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored because the name watcher is the only text source; each edit passes the
     * whole new text to onNameChange and drops the start, before and count arguments.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
