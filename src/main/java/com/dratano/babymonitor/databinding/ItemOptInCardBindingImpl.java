/*
 * Concrete binding for item_opt_in_card that passes each checked-state change of the checkbox to
 * OptInViewModel.onOptInCheckedChange with the new state. One OnCheckedChangeListener with source
 * id 1 is built in the constructor. It is attached through CompoundButtonBindingAdapter only on a
 * full rebind (flag 0x2). setViewModel only stores the model and flags 0x1, and the callback reads
 * whichever model is current when the box changes.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.generated.callback.OnCheckedChangeListener;

public class ItemOptInCardBindingImpl extends ItemOptInCardBinding implements com.dratano.babymonitor.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Icon, name and description have no bound expression and are found by view id in slots 2, 3
     * and 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Source id 1; each check change calls _internalCallbackOnCheckedChanged.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public ItemOptInCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, 1 is the tagged checkbox, and 2 to 4 are the views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemOptInCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnCheckedChangeListener(this, 1);
        // Starts with a full rebind so the first executeBindings attaches the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 34 is handled; any other id returns false.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the model, so this bit alone leads to no view work in executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so changes made during the pass survive
            // for the next one.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // A null InverseBindingListener installs only mCallback3, so nothing writes the
            // checked state back into a bound field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A change that arrives before any model is set is dropped.
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the new checked state, passed on as is; checking the box calls
            // onOptInCheckedChange(true), unchecking it calls onOptInCheckedChange(false).
            viewModel.onOptInCheckedChange(callbackArg_1);
        }
    }
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
