/*
 * Fills the item_setting views from an ItemSetting. setData or setVariable stores the item, raises
 * dirty bits and requests a rebind. executeBindings later copies the item's name, value, icon,
 * content description and clickability into the views. mDirtyFlags is the state shared by these
 * methods and is guarded by synchronized(this), so bits set while a pass runs are not lost. The
 * row's click listener is installed once and forwards to _internalCallbackOnClick, which reads
 * mData at click time.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ItemSettingBindingImpl extends ItemSettingBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array;
     * frameLayoutValue goes to slot 5 so it can still be exposed as a field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutValue, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array: slots 0 to 4 hold the views with
        // expressions, and slot 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. The slot order fixes
        // which view lands in which field; for example, slot 4 becomes forwardIcon and slot 0, the
        // root, becomes itemConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.forwardIcon.setTag(null);
        this.itemConstraintLayout.setTag(null);
        this.tagIcon.setTag(null);
        this.textData.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Forces a complete first bind, which includes installing the click listener guarded by
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, since executeBindings tests 0x3 for the data values and 0x2
                // for the listener, and both masks include this bit.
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
        // Returns false for any id other than the data variable, so the caller can tell that this
        // layout lacks the variable.
        boolean variableSet = true;
        // 12: id of the "data" variable
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.camera_settings.list.ItemSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.camera_settings.list.ItemSetting Data) {
        // The value is stored before the dirty bit is raised, so a pass that sees bit 0x1 also
        // sees the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the data property changed, before the views are
        // updated.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables and no field change can
        // dirty it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; a setData during the pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsClickableItemViewVISIBLEViewINVISIBLE = 0;
        java.lang.String dataItemNameString = null;
        java.lang.String dataItemValue = null;
        boolean dataItemClickJavaLangObjectNull = false;
        boolean dataIsClickableItem = false;
        int dataIconDrawable = 0;
        int dataContentDescription = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> dataItemClick = null;
        com.dratano.babymonitor.ui.camera_settings.list.ItemSetting data = mData;

        // Either the data bit or the full-invalidate bit rereads every value. With null data the
        // locals keep their defaults, so both texts clear, forwardIcon becomes INVISIBLE and the
        // row is neither clickable nor focusable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.itemNameString
                    dataItemNameString = data.getItemNameString();
                    // read data.iconDrawable
                    dataIconDrawable = data.getIconDrawable();
                    // read data.itemValue
                    dataItemValue = data.getItemValue();
                    // read data.isClickableItem
                    dataIsClickableItem = data.isClickableItem();
                    // read data.itemClick
                    dataItemClick = data.getItemClick();
                    // read data.contentDescription
                    dataContentDescription = data.getContentDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsClickableItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isClickableItem ? View.VISIBLE : View.INVISIBLE
                dataIsClickableItemViewVISIBLEViewINVISIBLE = ((dataIsClickableItem) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.itemClick != null
                dataItemClickJavaLangObjectNull = (dataItemClick) != (null);
        }
        // All view updates share one condition, so any data change rewrites every view. For
        // example, an item with isClickableItem true and a non-null itemClick shows forwardIcon as
        // VISIBLE and makes the row clickable and focusable.
        if ((dirtyFlags & 0x3L) != 0) {

            this.forwardIcon.setVisibility(dataIsClickableItemViewVISIBLEViewINVISIBLE);
            // Clickable and focusable follow whether itemClick exists, not isClickableItem, so the
            // arrow icon and the row's touch behavior are set independently.
            this.itemConstraintLayout.setClickable(dataItemClickJavaLangObjectNull);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.contentDescription(this.itemConstraintLayout, dataContentDescription);
            this.itemConstraintLayout.setFocusable(dataItemClickJavaLangObjectNull);
            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.src(this.tagIcon, dataIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textData, dataItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataItemNameString);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only when bit 0x2 is set, because mCallback1 never changes; the callback
            // reads mData when clicked instead of capturing the item here.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.itemConstraintLayout, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.itemClick
        kotlin.jvm.functions.Function0<kotlin.Unit> dataItemClick = null;
        // data.itemClick != null
        boolean dataItemClickJavaLangObjectNull = false;
        // data
        com.dratano.babymonitor.ui.camera_settings.list.ItemSetting data = mData;



        // mData is read once into a local, so a concurrent setData cannot change the object
        // between the null check and the call.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataItemClick = data.getItemClick();

            dataItemClickJavaLangObjectNull = (dataItemClick) != (null);
            if (dataItemClickJavaLangObjectNull) {


                // sourceId is not checked, since this binding creates a single callback.
                dataItemClick.invoke();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isClickableItem ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): data.isClickableItem ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
