/*
 * Fills the intro card: on each rebind it reads three resource ids from the bound IntroData, shows
 * the image through GifLoader and sets the title and description texts. setData and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes the bits out
 * under the lock and updates the views only if bit 0x1 or 0x2 was set. No observable fields are
 * tracked, so a change inside the same IntroData object is shown only after setData or
 * invalidateAll is called again.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentIntroDeviceImageBindingImpl extends ContentIntroDeviceImageBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ContentIntroDeviceImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into slots 0 to 3 of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ContentIntroDeviceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found through it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass fills the views even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value of
                // mDirtyFlags with the single full-refresh bit.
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
        // 12 is the same id that setData passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.model.IntroData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.model.IntroData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable data property are told first; the views are refreshed only
        // when the requested rebind runs later.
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
            // Copying and zeroing the flags in one locked step means a setData that arrives during
            // this pass sets fresh bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tittleRes = 0;
        int imageRes = 0;
        int textRes = 0;
        com.dratano.babymonitor.model.IntroData data = mData;

        // Example: after setData only bit 0x1 is set, and 0x1 & 0x3 is nonzero, so all three ids
        // are read. With null data, all three ids stay 0 and are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            tittleRes = data.getTitleResource();
            imageRes = data.getImageResource();
            textRes = data.getDescriptionResource();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both bits lead to the same update, so the image and both texts are always set
            // together.
            com.dratano.babymonitor.utils.media.GifLoader.loadGif(this.mboundView1, imageRes);
            this.mboundView2.setText(tittleRes);
            this.mboundView3.setText(textRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
