/*
 * Copies an ItemBabyMoment onto the small item views. setData stores the item, sets dirty bit 0x1
 * and requests a rebind; invalidateAll instead sets bit 0x2 and does the same. executeBindings
 * later takes and clears the bits under the object's lock, reads start time, member flag, image
 * URL, type and camera serial from the item, and pushes them into the member indicator, the image
 * loader, the time mark view and the type image. Inside these methods every read or write of
 * mDirtyFlags happens in synchronized(this).
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.utils.media.ThumbnailType;

public class ItemBabyMomentSmallBindingImpl extends ItemBabyMomentSmallBinding {

    /**
     * Gives leftTicksGroup, rightTicksGroup and selectionFrame fixed slots 5, 6 and 7 in the array
     * mapBindings fills, matching the casts in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftTicksGroup, 5);
        sViewsWithIds.put(R.id.rightTicksGroup, 6);
        sViewsWithIds.put(R.id.selectionFrame, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBabyMomentSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-entry array, one entry per slot 0 to 7
        // read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemBabyMomentSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 member indicator, 5 and 6 tick groups, 7 selection frame, 3 stream
        // preview, 1 time mark, 2 type image; a local field count of 0 matches onFieldChange
        // having no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.dratano.babymonitor.ui.baby_monitoring.baby_moments.timeline_view.TimeMarkView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared only on the root and on views that receive values in executeBindings;
        // the three id-only views are left as they are.
        this.isMemberBabyMomentIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.streamPreview.setTag(null);
        this.timeMarkView.setTag(null);
        this.typeImage.setTag(null);
        setRootTag(root);
        // Called last so the first bind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing still forces a full refresh: from the initial
                // all-ones value the flags become 0x2, and 0x2 & 0x3 is non-zero, so
                // executeBindings updates every view even before any data is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setData or 0x2 from invalidateAll, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the same id setData reports through notifyPropertyChanged, is accepted; any
        // other id returns false to tell the caller this binding has no such variable.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set before the rebind request so the next executeBindings pass sees the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setData arriving while views are being updated sets
        // its bit again and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item is null, so the views are reset
        // rather than left alone.
        java.lang.String dataStartTime = null;
        int dataTypeGetIconBlack = 0;
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment data = mData;
        boolean dataIsMemberMoment = false;
        java.lang.String dataImageUrl = null;
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType dataType = null;
        java.lang.String dataCameraSerialNo = null;
        // Mask 0x3 covers both the data bit and the invalidateAll bit, so either one triggers the
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.startTime
                    dataStartTime = data.getStartTime();
                    // read data.isMemberMoment
                    dataIsMemberMoment = data.isMemberMoment();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.type
                    dataType = data.getType();
                    // read data.cameraSerialNo
                    dataCameraSerialNo = data.getCameraSerialNo();
                }


            // The icon stays 0 when either the item or its type is null.
            if (dataType != null) {
                // read data.type.getIconBlack()
                dataTypeGetIconBlack = dataType.getIconBlack();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setIsVisible(this.isMemberBabyMomentIndicator, dataIsMemberMoment);
            // The camera serial and ThumbnailType.BABY_MOMENTS are passed together with the URL,
            // so the image load gets both the item's camera and the thumbnail kind.
            com.dratano.babymonitor.utils.media.ImageLoader.loadImage(this.streamPreview, dataImageUrl, null, null, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, dataCameraSerialNo, ThumbnailType.BABY_MOMENTS);
            this.timeMarkView.setTime(dataStartTime);
            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.src(this.typeImage, dataTypeGetIconBlack);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
