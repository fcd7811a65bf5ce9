/*
 * Binds the QR code scanning screen to a QrCodeUiHandler. The constructor maps 11 views, clears
 * their layout tags, creates exit and help click callbacks and schedules a first rebind.
 * setHandler sets dirty bit 0x1; invalidateAll sets the full-rebind bit 0x2. executeBindings loads
 * the handler's explanation asset into scanningGif when either bit is set, and attaches the click
 * listeners only on 0x2. Clicks reach _internalCallbackOnClick, which calls the handler's exit or
 * help method by source id.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQrCodeScanBindingImpl extends ActivityQrCodeScanBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Views that need a field but have no binding expression get slots 4 to 10, after the tagged
     * views in 0 to 3; that gives the 11 slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dratano.babymonitor.R.id.codeScanner, 4);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guidelineLeft, 5);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.introText, 6);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText, 7);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.descriptionText, 8);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineBottom, 9);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.imageView, 10);
    }
    /**
     * Bit 0x1 means the handler changed and 0x2 means a full rebind. The mask starts all ones
     * until invalidateAll replaces it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityQrCodeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityQrCodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange returns false. The cast
        // slots must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.exitText.setTag(null);
        this.helpText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanningGif.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial mask. Bit 0x2 passes both the 0x3 test and the
                // 0x2 test, so the GIF and the listeners are both bound.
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
        // 16 is this layout's variable id for the handler; any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setHandler((com.dratano.babymonitor.ui.camera_setup.QrCodeUiHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dratano.babymonitor.ui.camera_setup.QrCodeUiHandler Handler) {
        // The handler is stored before the dirty bit is set; notifyPropertyChanged(16) tells
        // observers, and requestRebind only schedules executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setHandler made during binding sets
        // new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int handlerExplanationAsset = 0;
        com.dratano.babymonitor.ui.camera_setup.QrCodeUiHandler handler = mHandler;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the asset id stays 0, and that 0 is still passed to
                // GifLoader.
                if (handler != null) {
                    // read handler.explanationAsset()
                    handlerExplanationAsset = handler.explanationAsset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratano.babymonitor.utils.media.GifLoader.loadGif(this.scanningGif, handlerExplanationAsset);
        }
        // Listeners are attached only on a full rebind, because the callbacks read mHandler when a
        // click happens, not when they are bound.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, mCallback2);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerNotNull = false;
        // handler != null
        boolean handlerNotNull1 = false;
        // handler
        com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler handlerJavaLangObjectNull = null;
        // handler
        com.dratano.babymonitor.ui.camera_setup.QrCodeUiHandler handlerJavaLangObjectNull1 = null;
        // handler
        com.dratano.babymonitor.ui.camera_setup.QrCodeUiHandler handler = mHandler;



        // mHandler was read once into a local, so the null check and the call use the same object.
        // A click while the handler is null does nothing, and ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {



                    // The exit call goes through the BaseButtonHandler type; the help call uses
                    // QrCodeUiHandler.
                    handlerJavaLangObjectNull = (handler);
                    handlerJavaLangObjectNull.onExitClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerNotNull1 = (handler) != (null);
                if (handlerNotNull1) {



                    handlerJavaLangObjectNull1 = (handler);
                    handlerJavaLangObjectNull1.onHelpClick();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): handler
//   flag 1 (0x2L): null
// flag mapping end
