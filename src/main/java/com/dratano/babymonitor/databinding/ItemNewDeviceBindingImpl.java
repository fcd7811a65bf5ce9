/*
 * Concrete binding for item_new_device. It copies a NewDeviceItem's title, description and image
 * resource into the card's views, and routes clicks on the root card to the model's onItemClick
 * function. Its state is mDirtyFlags: setItemModel ORs in 0x1, invalidateAll resets the flags to
 * 0x2, and both request a rebind. executeBindings then takes and clears the flags under the
 * instance lock and updates only what the bits call for. The click listener is attached on a full
 * rebind only, while the texts and image follow every model change. A click reads mItemModel at
 * click time, so it reaches whichever model is current.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnClickListener;

public class ItemNewDeviceBindingImpl extends ItemNewDeviceBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * The icon has no bound expression, so it is found by its view id and given slot 4 of the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.newDeviceIcon, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created once in the constructor with source id 1; a click arrives back in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemNewDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, 1 to 3 are the tagged title, image and description, and
        // 4 is the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemNewDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags on the mapped views are cleared, and the root instead gets this binding
        // through setRootTag.
        this.newDeviceDescription.setTag(null);
        this.newDeviceImage.setTag(null);
        this.newDeviceTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind flag so the first executeBindings attaches the click listener and
        // applies the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in; 0x2 alone is enough because
                // executeBindings tests 0x3 for the model values and 0x2 for the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change or a full rebind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is handled; any other id changes nothing and returns false.
        if (20 == variableId) {
            setItemModel((com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceItem ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a model set before the first binding pass still gets
            // the listener attached in that pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 20, the same id that setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(20);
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
            // Copying and clearing under the lock means a change that lands while the views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemModelDeviceImage = 0;
        int itemModelDescription = 0;
        com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceItem itemModel = mItemModel;
        int itemModelTitle = 0;

        // Mask 0x3 reads the model both after a model change (0x1) and on a full rebind (0x2); the
        // three locals are filled only when a model is present.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemModel != null) {
                    // read itemModel.deviceImage
                    itemModelDeviceImage = itemModel.getDeviceImage();
                    // read itemModel.description
                    itemModelDescription = itemModel.getDescription();
                    // read itemModel.title
                    itemModelTitle = itemModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Uses the setOnSingleClickListener extension on the root card, and only on a full
            // rebind, since mCallback1 is final and never changes.
            ViewBindingExtensionsKt.setOnSingleClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.newDeviceDescription.setText(itemModelDescription);
            this.newDeviceImage.setImageResource(itemModelDeviceImage);
            this.newDeviceTitle.setText(itemModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // itemModel
        com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceItem itemModel = mItemModel;
        // itemModel.onItemClick
        kotlin.jvm.functions.Function0<kotlin.Unit> itemModelOnItemClick = null;
        // itemModel.onItemClick != null
        boolean itemModelOnItemClickJavaLangObjectNull = false;

        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {


            itemModelOnItemClick = itemModel.getOnItemClick();

            itemModelOnItemClickJavaLangObjectNull = (itemModelOnItemClick) != (null);
            if (itemModelOnItemClickJavaLangObjectNull) {




                // The model and its onItemClick are both checked for null, so a click with either
                // one missing does nothing.
                itemModelOnItemClick.invoke();
            }
        }
    }
    // dirty flags: 0x1L itemModel changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
