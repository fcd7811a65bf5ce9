/*
 * Labels four buttons with security type names and sends every button tap to the click listener.
 * The constructor collects the root layout and six child views into a seven-slot array, creates
 * five click callbacks numbered 1 to 5, and marks everything dirty so the first executeBindings
 * pass sets labels and listeners. Taps arrive in _internalCallbackOnClick, which reads mClick at
 * that moment, so replacing the listener later takes effect without setting any view listener
 * again.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class DialogSecurityTypeBindingImpl extends DialogSecurityTypeBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title carries no layout tag, so it is mapped by id to slot 6 of the bindings array.
        sViewsWithIds.put(R.id.titleText, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback48;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;
    @Nullable
    public final android.view.View.OnClickListener mCallback47;
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;

    public DialogSecurityTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 5 the tagged buttons and 6 the id-mapped title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSecurityTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tag each tagged view carried for the lookup above.
        this.autoButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wpa2Button.setTag(null);
        this.wpaButton.setTag(null);
        this.wpaWpa2Button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks, and a pending 0x1 bit is
                // replaced.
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
        // Id 10 is the only variable this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (10 == variableId) {
            setClick((com.dratano.babymonitor.ui.dialog.SecurityTypeDialog.SecurityTypeDialogClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dratano.babymonitor.ui.dialog.SecurityTypeDialog.SecurityTypeDialogClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings acts only on 0x2, so the
            // rebind requested here updates no view; the new listener is used when the next tap
            // reads mClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a flag set during this pass schedules
        // another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String securityTypeWPASecurityName = null;
        java.lang.String securityTypeAUTOSecurityName = null;
        java.lang.String securityTypeWPA2SecurityName = null;
        java.lang.String securityTypeWPA_WPA2SecurityName = null;

        // Labels come from the SecurityType constants and are fetched only on a full rebind, since
        // they do not depend on the click variable.
        if ((dirtyFlags & 0x2L) != 0) {
            securityTypeWPASecurityName = com.dratano.babymonitor.enums.SecurityType.WPA.getSecurityName();
            securityTypeAUTOSecurityName = com.dratano.babymonitor.enums.SecurityType.AUTO.getSecurityName();
            securityTypeWPA2SecurityName = com.dratano.babymonitor.enums.SecurityType.WPA2.getSecurityName();
            securityTypeWPA_WPA2SecurityName = com.dratano.babymonitor.enums.SecurityType.WPA_WPA2.getSecurityName();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.autoButton.setOnClickListener(mCallback47);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoButton, securityTypeAUTOSecurityName);
            this.cancelButton.setOnClickListener(mCallback48);
            this.wpa2Button.setOnClickListener(mCallback44);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wpa2Button, securityTypeWPA2SecurityName);
            this.wpaButton.setOnClickListener(mCallback45);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wpaButton, securityTypeWPASecurityName);
            this.wpaWpa2Button.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wpaWpa2Button, securityTypeWPA_WPA2SecurityName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dratano.babymonitor.ui.dialog.SecurityTypeDialog.SecurityTypeDialogClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With a null listener every tap, cancel included, does nothing instead of throwing a
        // NullPointerException.
        clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 5: {

                if (clickJavaLangObjectNull) {


                    click.onCancelClicked();
                }
                break;
            }
            case 3: {

                if (clickJavaLangObjectNull) {


                    click.onSecurityTypeClicked(com.dratano.babymonitor.enums.SecurityType.WPA_WPA2);
                }
                break;
            }
            case 4: {

                if (clickJavaLangObjectNull) {


                    click.onSecurityTypeClicked(com.dratano.babymonitor.enums.SecurityType.AUTO);
                }
                break;
            }
            case 1: {

                if (clickJavaLangObjectNull) {


                    click.onSecurityTypeClicked(com.dratano.babymonitor.enums.SecurityType.WPA);
                }
                break;
            }
            case 2: {

                if (clickJavaLangObjectNull) {


                    click.onSecurityTypeClicked(com.dratano.babymonitor.enums.SecurityType.WPA2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag mapping end*/
}
