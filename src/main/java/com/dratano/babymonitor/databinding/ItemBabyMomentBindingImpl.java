/*
 * Fills a baby moment row from an ItemBabyMoment: the member indicator's visibility, a preview
 * image loaded from the image URL and camera serial number, the start time on the time mark view,
 * and the type icon. The data has no observable fields, so only two dirty bits are tracked: 0x1
 * for a new data object and 0x2 for a full invalidation. The 0x2 bit also installs the click
 * listener on the preview. Clicks on the preview are forwarded, with the clicked view, to the data
 * object's own OnClickListener.
 */
package com.dratano.babymonitor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ItemBabyMomentBindingImpl extends ItemBabyMomentBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * The two tick groups are found by id into slots 5 and 6; the root and the four bound views
     * fill slots 0 to 4 of the 7-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftTicksGroup, 5);
        sViewsWithIds.put(R.id.rightTicksGroup, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemBabyMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemBabyMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: nothing is registered as an observable, which is why onFieldChange
        // can return false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.dratano.babymonitor.ui.baby_monitoring.baby_moments.timeline_view.TimeMarkView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the tag-located views have their tags cleared; the two tick groups, found by id,
        // keep theirs.
        this.isMemberBabyMomentIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.streamPreview.setTag(null);
        this.timeMarkView.setTag(null);
        this.typeImage.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both masks in executeBindings (0x3 and 0x2), so a full invalidation
                // refreshes the views and reinstalls the click listener.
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
        // Only variable id 12 is accepted and routed to setData; any other id returns false.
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
            // Bit 0x1 passes only the 0x3 mask. A new data object refreshes the views but keeps
            // the existing click listener, which looks up mData again at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can apply to this row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.isMemberMoment
        boolean dataIsMemberMoment = false;
        // data.type != null
        boolean dataTypeJavaLangObjectNull = false;
        // data.type.getIconBlack()
        int dataTypeIconBlack = 0;
        // data.startTime
        java.lang.String dataStartTime = null;
        // data.type
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentType dataType = null;
        // data.imageUrl
        java.lang.String dataImageUrl = null;
        // data.cameraSerialNo
        java.lang.String dataCameraSerialNo = null;
        // data
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment data = mData;




        // With a null data object every value keeps its default: indicator false, a null URL,
        // serial number and start time, and icon 0.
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


                    // read data.type != null
                    dataTypeJavaLangObjectNull = (dataType) != (null);
                // A null type leaves the icon resource at 0, and that 0 is what src receives.
                if (dataTypeJavaLangObjectNull) {




                    dataTypeIconBlack = dataType.getIconBlack();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setIsVisible(this.isMemberBabyMomentIndicator, dataIsMemberMoment);
            // Loads the preview from the image URL with the camera serial number and the
            // BABY_MOMENTS thumbnail type; the remaining arguments are passed as null.
            com.dratano.babymonitor.utils.media.ImageLoader.loadImage(this.streamPreview, dataImageUrl, null, null, null, null, dataCameraSerialNo, com.dratano.babymonitor.utils.media.ThumbnailType.BABY_MOMENTS);
            this.timeMarkView.setTime(dataStartTime);
            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.src(this.typeImage, dataTypeIconBlack);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the preview image gets a click listener from this binding; the root layout gets
            // none here.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.streamPreview, itemClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.onClickListener != null
        boolean dataOnClickListenerJavaLangObjectNull = false;
        // data.onClickListener
        android.view.View.OnClickListener dataOnClickListener = null;
        // data
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMoment data = mData;



        // data != null
        dataJavaLangObjectNull = (data) != (null);
        // sourceId is not checked because itemClickListener, with id 1, is the only listener. A
        // null data object or null listener turns the click into a no-op.
        if (dataJavaLangObjectNull) {




                // read data.onClickListener
                dataOnClickListener = data.getOnClickListener();


            // read data.onClickListener != null
            dataOnClickListenerJavaLangObjectNull = (dataOnClickListener) != (null);
            if (dataOnClickListenerJavaLangObjectNull) {




                dataOnClickListener.onClick(callbackArg_0);
            }
        }
    }
}
