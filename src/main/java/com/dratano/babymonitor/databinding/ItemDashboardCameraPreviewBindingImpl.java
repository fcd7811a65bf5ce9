/*
 * Binds an ItemDashboardCameraPreview onto a dashboard camera card: the camera name text, an end
 * icon on it when the user does not own the camera, and click handling on the card and on the
 * settings icon. setData sets dirty bit 0x1 and requests a rebind, and executeBindings then reads
 * cameraInfo and writes the name text and its drawable. The two click listeners are installed only
 * when bit 0x2 is set, which invalidateAll does. Clicks do not capture the model: each callback
 * object carries an id, 1 for the card and 2 for settings, that selects a case in
 * _internalCallbackOnClick, which reads mData at click time and passes cameraProductNo to
 * onItemClick or onSettingsClick.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ItemDashboardCameraPreviewBindingImpl extends ItemDashboardCameraPreviewBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cameraPreview, playOverlay and messageOverlay have no binding expressions, so they are
        // found through this id table and placed in slots 3, 4 and 5.
        sViewsWithIds.put(R.id.cameraPreview, 3);
        sViewsWithIds.put(R.id.playOverlay, 4);
        sViewsWithIds.put(R.id.messageOverlay, 5);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemDashboardCameraPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one per view held by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemDashboardCameraPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: cardView is the root in slot 0, cameraName is slot 1, settingsImage is
        // slot 2, and the id-found views fill slots 3 to 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.DashboardStreamOverlayView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the views that carry binding expressions have their tags reset; the three id-found
        // views keep theirs.
        this.cameraName.setTag(null);
        this.cardView.setTag(null);
        this.settingsImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this path sets bit 0x2, the sole trigger for installing click listeners.
                // setData sets 0x1 alone, so listeners are not reinstalled when the data changes,
                // which works because they read mData only when clicked.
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
            setData((com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before requestRebind schedules executeBindings.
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
        // Taking and clearing the flags under the lock keeps a concurrent setData from being lost;
        // it sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo dataCameraInfo = null;
        boolean dataCameraInfoIsCameraOwner = false;
        java.lang.String cameraInfoCameraName = null;
        com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview data = mData;
        android.graphics.drawable.Drawable cameraNameDrawableEnd = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves cameraInfo null, and the reads below are skipped.
                if (data != null) {
                    // read data.cameraInfo
                    dataCameraInfo = data.getCameraInfo();
                }


                // With a null cameraInfo the name stays null and isCameraOwner stays false.
                if (dataCameraInfo != null) {
                    // read data.cameraInfo.cameraName
                    cameraInfoCameraName = dataCameraInfo.getCameraName();
                    // read data.cameraInfo.isCameraOwner
                    dataCameraInfoIsCameraOwner = dataCameraInfo.isCameraOwner();
                }
                // Marks on the local flag copy which branch of the owner test applies: 0x8 for an
                // owner, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataCameraInfoIsCameraOwner) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read !data.cameraInfo.isCameraOwner ? @drawable/ic_member_baby_moment_black : null
                cameraNameDrawableEnd = (!dataCameraInfoIsCameraOwner) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cameraName.getContext(), R.drawable.ic_member_baby_moment_black) : null;
        }
        // Both name and drawable are written on either bit, so a full invalidate also refreshes
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.cameraName, cameraNameDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraName, cameraInfoCameraName);
        }
        // Bit 0x2 comes only from invalidateAll, so in practice the listeners are set on the first
        // pass and on later full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.cardView, this.mCallback1);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.settingsImage, this.mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.cameraInfo != null
        boolean dataCameraInfoJavaLangObjectNull = false;
        // data.cameraInfo.cameraProductNo
        java.lang.String dataCameraInfoCameraProductNo1 = null;
        // data.onItemClick != null
        boolean dataOnItemClickJavaLangObjectNull = false;
        // data
        com.dratano.babymonitor.ui.dashboard.list.list_item.ItemDashboardCameraPreview data = mData;
        // data.cameraInfo
        com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo dataCameraInfo1 = null;
        // data.onItemClick
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> dataOnItemClick = null;
        // data.cameraInfo.cameraProductNo
        java.lang.String dataCameraInfoCameraProductNo2 = null;
        // data.onSettingsClick
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> dataOnSettingsClick = null;
        // data.onSettingsClick != null
        boolean dataOnSettingsClickJavaLangObjectNull = false;
        // data.cameraInfo
        com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo dataCameraInfo2 = null;
        // data.cameraInfo != null
        boolean dataCameraInfoJavaLangObjectNull1 = false;
        // data != null
        boolean dataJavaLangObjectNull1 = false;


        // Each sourceId matches one of the callback objects built in the constructor, and an
        // unknown id does nothing.
        switch(sourceId) {
            // Card click: it fires only when data, onItemClick and cameraInfo are all non-null,
            // and otherwise the click is dropped. cameraProductNo is passed on even if it is null.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.onItemClick != null
                    dataOnItemClick = data.getOnItemClick();
                    dataOnItemClickJavaLangObjectNull = (dataOnItemClick) != (null);
                    if (dataOnItemClickJavaLangObjectNull) {


                        // data.cameraInfo != null
                        dataCameraInfo1 = data.getCameraInfo();
                        dataCameraInfoJavaLangObjectNull = (dataCameraInfo1) != (null);
                        if (dataCameraInfoJavaLangObjectNull) {


                            dataCameraInfoCameraProductNo1 = dataCameraInfo1.getCameraProductNo();
                            dataOnItemClick.invoke(dataCameraInfoCameraProductNo1);
                        }
                    }
                }
                break;
            }
            // Settings click: the same null chain as case 1, but through onSettingsClick, so both
            // clicks hand over the same cameraProductNo.
            case 2: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {


                    // data.onSettingsClick != null
                    dataOnSettingsClick = data.getOnSettingsClick();
                    dataOnSettingsClickJavaLangObjectNull = (dataOnSettingsClick) != (null);
                    if (dataOnSettingsClickJavaLangObjectNull) {


                        // data.cameraInfo != null
                        dataCameraInfo2 = data.getCameraInfo();
                        dataCameraInfoJavaLangObjectNull1 = (dataCameraInfo2) != (null);
                        if (dataCameraInfoJavaLangObjectNull1) {


                            dataCameraInfoCameraProductNo2 = dataCameraInfo2.getCameraProductNo();
                            dataOnSettingsClick.invoke(dataCameraInfoCameraProductNo2);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !data.cameraInfo.isCameraOwner ? @drawable/ic_member_baby_moment_black : null
        flag 3 (0x8L): !data.cameraInfo.isCameraOwner ? @drawable/ic_member_baby_moment_black : null
    flag mapping end*/
}
