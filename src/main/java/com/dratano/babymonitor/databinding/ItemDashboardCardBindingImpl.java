/*
 * Binds an ItemDashboardCard onto a dashboard card view: the title, description, image and action
 * button text all come from int values of the model, and a tap on the card runs the model's
 * onClickListener. setData sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings takes and clears the flags under the lock, writes the four values on
 * either bit, and installs the single click callback only on bit 0x2. The callback reads mData
 * when it fires, so a card rebound to new data needs no new listener.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDashboardCardBindingImpl extends ItemDashboardCardBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ItemDashboardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table is null because every one of the five views is filled from a slot in the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemDashboardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: cardView is the root at 0, then titleTextView at 1, image at 2,
        // descriptionTextView at 3 and actionButton at 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.image.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; both bits rewrite every view, and only 0x2
                // installs the click listener.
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
        // 12 is the variable id for data; other ids return false.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCard Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then requestRebind schedules executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock makes a setData that arrives during this pass set a new bit
            // and schedule a fresh pass.
            mDirtyFlags = 0;
        }
        int dataImage = 0;
        int dataTitle = 0;
        int dataActionButtonText = 0;
        int dataDescription = 0;
        com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCard data = mData;

        // Either bit passes mask 0x3; with null data all four ints stay 0 and are still written to
        // the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.actionButtonText
                    dataActionButtonText = data.getActionButtonText();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setText(dataActionButtonText);
            this.descriptionTextView.setText(dataDescription);
            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.src(this.image, dataImage);
            this.titleTextView.setText(dataTitle);
        }
        // Runs on the first pass after the constructor's invalidateAll, but not after a plain
        // setData.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.cardView, this.mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCard data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.onClickListener != null
        boolean dataOnClickListenerJavaLangObjectNull = false;
        // data.onClickListener
        kotlin.jvm.functions.Function0<kotlin.Unit> dataOnClickListener = null;



        // data != null
        dataJavaLangObjectNull = (data) != (null);
        // A tap does nothing when the model or its onClickListener is null; the listener gets no
        // arguments.
        if (dataJavaLangObjectNull) {


            // data.onClickListener != null
            dataOnClickListener = data.getOnClickListener();
            dataOnClickListenerJavaLangObjectNull = (dataOnClickListener) != (null);
            if (dataOnClickListenerJavaLangObjectNull) {



                // data.onClickListener.invoke()
                dataOnClickListener.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
