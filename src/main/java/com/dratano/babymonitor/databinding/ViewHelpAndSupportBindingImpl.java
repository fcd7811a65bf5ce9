/*
 * Binds the help-and-support layout to a CustomerSupportViewModel and routes taps on its four rows
 * to that model. The constructor maps the inflated tree into an 18-slot array, hands the icons and
 * texts to the superclass and keeps the four ConstraintLayout rows itself. Each row gets a
 * callback OnClickListener that carries an id from 1 to 4. executeBindings attaches those
 * listeners through setOnSingleClickListener when the full-invalidation bit is set. A tap comes
 * back through _internalCallbackOnClick, which reads the current view model and calls the matching
 * handler. mDirtyFlags, guarded by synchronized(this), is the state shared by the setters,
 * invalidateAll and executeBindings.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;

public class ViewHelpAndSupportBindingImpl extends ViewHelpAndSupportBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps resource ids of views that no expression binds to their slot in the bindings array,
     * giving slots 5 to 17. Slots 0 to 4 are not listed here; they are the root and the four
     * clickable rows, whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.tagIcon, 5);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText, 6);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.forwardIcon, 7);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.tagIcon1, 8);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText1, 9);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.forwardIcon1, 10);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.tagIcon2, 11);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText2, 12);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.forwardIcon2, 13);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.tagIcon3, 14);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText3, 15);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.callSupportDescriptionText, 16);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.forwardIcon3, 17);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout faqLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout troubleshootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout textMessageLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout callLiveSupportLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener faqClickListener;
    @Nullable
    public final android.view.View.OnClickListener callLiveSupportClickListener;
    @Nullable
    public final android.view.View.OnClickListener troubleshootClickListener;
    @Nullable
    public final android.view.View.OnClickListener textMessageClickListener;

    /**
     * An array size of 18 covers slots 0 through 17, which the private constructor reads.
     */
    public ViewHelpAndSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * The 0 passed as the local field count means no observable fields are tracked, which is why
     * onFieldChange has no cases. The casts must follow the superclass parameter order, or a field
     * would receive the wrong view.
     */
    private ViewHelpAndSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on each view that was found through its tag, then stores this binding on
        // the root so a later bind on the same view can find it.
        this.customerSupportLayout.setTag(null);
        this.faqLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.faqLayout.setTag(null);
        this.troubleshootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.troubleshootLayout.setTag(null);
        this.textMessageLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.textMessageLayout.setTag(null);
        this.callLiveSupportLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.callLiveSupportLayout.setTag(null);
        setRootTag(root);
        // listeners
        faqClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        callLiveSupportClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        troubleshootClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        textMessageClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        // Runs after the listener fields are assigned, so the first pass of executeBindings sees
        // all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is the bit executeBindings tests before attaching
                // the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the model bit 0x1 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 34 is the only one accepted, and it is cast to CustomerSupportViewModel. Any
        // other id returns false so the caller knows nothing was set.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.customer_support.CustomerSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.customer_support.CustomerSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which no branch in executeBindings tests, so a new model does not
            // reattach listeners. Taps still reach the new model because _internalCallbackOnClick
            // reads mViewModel when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set while bindings run is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2 and 0x2 & 0x2 is nonzero, so all
        // four listeners are attached. After a setViewModel call alone the flags are 0x1, 0x1 &
        // 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingExtensionsKt.setOnSingleClickListener(this.faqLayout, faqClickListener);
                ViewBindingExtensionsKt.setOnSingleClickListener(this.troubleshootLayout, troubleshootClickListener);
                ViewBindingExtensionsKt.setOnSingleClickListener(this.textMessageLayout, textMessageClickListener);
                ViewBindingExtensionsKt.setOnSingleClickListener(this.callLiveSupportLayout, callLiveSupportClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratano.babymonitor.ui.customer_support.CustomerSupportViewModel viewModel = mViewModel;
        // The switch value is the source id given to each listener in the constructor. A null view
        // model turns any tap into a no-op, and an id outside 1 to 4 matches no case.
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onFaqClick();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onTroubleshootClick();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.onTextMessageClick();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.onCallLiveSupportClick();
                }
                break;
        }
    }
}
