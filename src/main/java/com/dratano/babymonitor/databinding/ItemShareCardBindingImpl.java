/*
 * Binds an ItemShareCard to the item_share_card layout. setData stores the card and raises dirty
 * bit 0x1, and executeBindings then sets the title and the description from the card's resource
 * ids. A click on removeButton goes through mCallback2 to _internalCallbackOnClick, which calls
 * the card's onRemoveClickListener when it exists. The image view is exposed as a field but
 * receives no value here. mDirtyFlags, read and cleared under synchronized(this), links the
 * setters to the rebind pass.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ItemShareCardBindingImpl extends ItemShareCardBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image has an id but no binding expression, so this table places it in slot 4.
        sViewsWithIds.put(R.id.image, 4);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemShareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 hold the views with expressions, and slot 4 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemShareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. The slot order decides the fields;
        // for example, slot 1 is removeButton and slot 4 is image.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.removeButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers both the text refresh (mask 0x3) and the one-time listener (mask
                // 0x2).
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
        // 12: id of the "data" variable
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.ItemShareCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.ItemShareCard Data) {
        this.mData = Data;
        synchronized(this) {
            // The card is stored before the bit is raised, so a pass that sees 0x1 also reads the
            // new card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so no concurrent setData is lost.
            mDirtyFlags = 0;
        }
        int dataDescription = 0;
        int dataTitle = 0;
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.ItemShareCard data = mData;

        // With null data both ids stay 0 and are still passed to setText below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDescription and getTitle return ints, so these calls use the resource-id form of
            // setText.
            this.descriptionTextView.setText(dataDescription);
            this.titleTextView.setText(dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on a full invalidation, because mCallback2 is fixed and reads the
            // card when clicked.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.removeButton, mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null, then data.onRemoveClickListener != null
        boolean dataJavaLangObjectNull = false;
        // data.onRemoveClickListener
        kotlin.jvm.functions.Function0 dataOnRemoveClickListener = null;
        // data
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.ItemShareCard data = mData;



        // The card is read once into a local, so a concurrent setData cannot change it between the
        // check and the call.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataOnRemoveClickListener = data.getOnRemoveClickListener();

            // The same flag is reused here to guard the listener call.
            dataJavaLangObjectNull = (dataOnRemoveClickListener) != (null);
            if (dataJavaLangObjectNull) {


                // sourceId is not checked, since removeButton carries the only callback.
                dataOnRemoveClickListener.invoke();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
