/*
 * Wires the dialog_apu_not_found buttons to an ApuNotFoundClickListener. The constructor maps the
 * views from a five-slot bindings array and creates three click listeners with source ids 1 to 3.
 * It then invalidates, so the first executeBindings pass (bit 0x2) passes each listener to
 * setOnSingleClickListener on its button. Setting the click listener only sets bit 0x1, which
 * changes nothing on screen, because _internalCallbackOnClick reads mClickListener at click time.
 * A missing listener makes clicks do nothing.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class DialogApuNotFoundBindingImpl extends DialogApuNotFoundBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Only titleText is found by id, in slot 4. Slots 0 to 3 hold the root and the three buttons.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener supportClickListener;
    @Nullable
    public final android.view.View.OnClickListener tryAgainClickListener;
    @Nullable
    public final android.view.View.OnClickListener manualSetupClickListener;

    /**
     * Five slots, indices 0 to 4, matching the highest slot used, which is 4.
     */
    public DialogApuNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot mapping follows the superclass argument order: actionButton is slot 3, manualButton is
     * 2, titleText is 4, tryAgainButton is 1, and the root layout is 0.
     */
    private DialogApuNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.actionButton.setTag(null);
        this.manualButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        // listeners
        supportClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        tryAgainClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        manualSetupClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, the only bit executeBindings acts on, so the listeners get
     * attached.
     */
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

    /**
     * Only variable id 11 is accepted, as the click listener. Other ids return false, and a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((com.dratano.babymonitor.ui.dialog.ApuNotFoundDialog.ApuNotFoundClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 has no effect in executeBindings. Property 11 is still notified so that observers of
     * this binding see the change.
     */
    @Override
    public void setClickListener(@Nullable com.dratano.babymonitor.ui.dialog.ApuNotFoundDialog.ApuNotFoundClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setClickListener alone, the flags are 0x1, so 0x1 & 0x2 is 0 and nothing is
     * rebound. Only after invalidateAll are the three listeners attached.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.actionButton, (View.OnClickListener)supportClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.manualButton, (View.OnClickListener)manualSetupClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.tryAgainButton, (View.OnClickListener)tryAgainClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mClickListener into a local before the null check, so one read serves both the
        // check and the call. Ids outside 1 to 3 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dratano.babymonitor.ui.dialog.ApuNotFoundDialog.ApuNotFoundClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onTryAgainClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dratano.babymonitor.ui.dialog.ApuNotFoundDialog.ApuNotFoundClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onManualSetupClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dratano.babymonitor.ui.dialog.ApuNotFoundDialog.ApuNotFoundClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onSupportClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
