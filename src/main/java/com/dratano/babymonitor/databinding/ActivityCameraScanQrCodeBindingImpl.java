/*
 * Implements the QR code step binding. It shows the handler's step number as text and its title as
 * a string resource, and sends exit, help, no and yes clicks to the handler. setHandler and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the object's lock, then refreshes the text or reattaches the
 * listeners. Four callback objects tagged with source ids 1 to 4 lead back into
 * _internalCallbackOnClick, which checks the handler for null when a click happens.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityCameraScanQrCodeBindingImpl extends ActivityCameraScanQrCodeBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 14 hold views that have ids but no expressions. Slots 0 to 6 hold the root,
        // title, exit, help, step number, no and yes views, for 15 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 7);
        sViewsWithIds.put(R.id.guideLineTop, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.qrCodeImageView, 10);
        sViewsWithIds.put(R.id.descriptionText, 11);
        sViewsWithIds.put(R.id.guideLineBottom, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.verticalDivider, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener noClickListener;
    @Nullable
    public final android.view.View.OnClickListener yesClickListener;
    @Nullable
    public final android.view.View.OnClickListener exitClickListener;
    @Nullable
    public final android.view.View.OnClickListener helpClickListener;

    public ActivityCameraScanQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array whose slot numbers must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityCameraScanQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the layout's binding tags on the bound views and marks the root with this
        // binding.
        this.exitText.setTag(null);
        this.helpText.setTag(null);
        // rootLayout is assigned here rather than in the base class, because only this subclass
        // declares it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noLayout.setTag(null);
        this.stepNumberText.setTag(null);
        this.titleText.setTag(null);
        this.yesLayout.setTag(null);
        setRootTag(root);
        // listeners
        noClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        yesClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        exitClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        helpClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested in executeBindings (0x3 and 0x2) include 0x2, so this one bit
                // refreshes the text and reattaches all four listeners.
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
        // 16 is the handler's variable id. Any other id is rejected with false.
        if (16 == variableId) {
            setHandler((com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 passes only mask 0x3, so a new handler updates the step and title but leaves
            // the listeners in place. Clicks still reach the new handler, because the callbacks
            // read mHandler when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields (count 0 in the constructor), no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setHandler during the update sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler handler = mHandler;
        java.lang.String stringValueOfHandlerGetNumberOfStep = null;
        int handlerNumberOfStep = 0;
        int handlerTitle = 0;

        // Runs for a new handler (0x1) or a full invalidate (0x2). With a null handler the step
        // and title stay 0, so the step text becomes "0". A step of 2 would show as "2".
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler.getNumberOfStep()
                    handlerNumberOfStep = handler.getNumberOfStep();
                    // read handler.title
                    handlerTitle = handler.getTitle();
                }
                // read String.valueOf(handler.getNumberOfStep())
                stringValueOfHandlerGetNumberOfStep = java.lang.String.valueOf(handlerNumberOfStep);
        }
        // Listeners are attached only on a full invalidate, because the four listener objects
        // never change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, (android.view.View.OnClickListener) exitClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, (android.view.View.OnClickListener) helpClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.noLayout, (android.view.View.OnClickListener) noClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.yesLayout, (android.view.View.OnClickListener) yesClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The step goes in as a String, while the title int is passed to setText(int), which
            // treats it as a string resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepNumberText, stringValueOfHandlerGetNumberOfStep);
            this.titleText.setText(handlerTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler into a local first, so a handler swap during the click cannot
        // happen between the null check and the call. A null handler or an unknown source id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handler
                com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler handler = mHandler;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {




                    handler.onNoClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler handler = mHandler;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {




                    handler.onYesClick();
                }
                break;
            }
            // Exit and help use the handler through the BaseButtonHandler type, so
            // CameraSetupUiHandler must be a subtype of it for this assignment to compile. No and
            // yes use the CameraSetupUiHandler type.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean javaLangObjectNull = false;
                // handler
                com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler handler = mHandler;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {




                    handler.onExitClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean javaLangObjectNull = false;
                // handler
                com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler handler = mHandler;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {




                    handler.onHelpClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
