/*
 * Binds an ItemCamera to a LinearLayout row that shows the camera name and reacts to a tap.
 * setData stores the item, sets bit 0x1 and requests a rebind. executeBindings writes the name,
 * and when bit 0x2 is set by invalidateAll it also attaches the click listener. A click reaches
 * _internalCallbackOnClick, which passes the current item's productNo to its clickAction.
 * mDirtyFlags is shared by the setters and the binding pass and is read and written under
 * synchronized(this).
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCameraBindingImpl extends ItemCameraBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public ItemCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No static id map is needed because both indexed views, the root in slot 0 and cameraName
        // in slot 1, are found through their binding tags. The array has 2 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.cameraName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // The first pass then has bit 0x2, which attaches the listener and also writes a null name
        // if no data was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still passes the 0x3 mask, so the name is rewritten along with the
                // listener.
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
        // Variable id 12 is data. Any other id returns false.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.apu_setup.select_camera.list.ItemCamera) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.apu_setup.select_camera.list.ItemCamera Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone redraws the name but skips reattaching the listener, which reads mData
            // only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Taking and clearing the flags together under the lock means a setData during the
            // pass leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCameraName = null;
        com.dratano.babymonitor.ui.apu_setup.select_camera.list.ItemCamera data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves dataCameraName null for setText.
                if (data != null) {
                    // read data.cameraName
                    dataCameraName = data.getCameraName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraName, dataCameraName);
        }
        // The listener is attached only after invalidateAll, not on each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.mboundView0, (android.view.View.OnClickListener)mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.dratano.babymonitor.ui.apu_setup.select_camera.list.ItemCamera data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.clickAction
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> dataClickAction = null;
        // data.productNo
        java.lang.String dataProductNo = null;
        // data.clickAction != null
        boolean dataClickActionJavaLangObjectNull = false;
        // data != null
        dataJavaLangObjectNull = (data) != (null);
        // Reads mData at click time, so the latest item is used. A null item or a null clickAction
        // makes the tap do nothing.
        if (dataJavaLangObjectNull) {


            dataClickAction = data.getClickAction();

            dataClickActionJavaLangObjectNull = (dataClickAction) != (null);
            if (dataClickActionJavaLangObjectNull) {


                // productNo is read only when an action exists and may itself be null when passed
                // on.
                dataProductNo = data.getProductNo();

                dataClickAction.invoke(dataProductNo);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
