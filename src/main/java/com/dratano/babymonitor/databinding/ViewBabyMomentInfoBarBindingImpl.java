/*
 * Collects the info bar's root and three text views into a four-slot array and hands them to the
 * parent class. It then schedules a rebind that has no view updates to perform. setVariable,
 * onFieldChange and executeBindings do nothing beyond returning fixed results or clearing
 * mDirtyFlags, since this binding holds no data.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratano.babymonitor.R;

// Generated from view_baby_moment_info_bar.xml.
public class ViewBabyMomentInfoBarBindingImpl extends ViewBabyMomentInfoBarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 1);
        // The title id comes from the org.videolan R class, not the app's, so this lookup finds
        // the title only if the layout uses that same id.
        sViewsWithIds.put(org.videolan.R.id.title, 2);
        sViewsWithIds.put(R.id.date, 3);
    }

    public ViewBabyMomentInfoBarBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewBabyMomentInfoBarBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot 3 is date, 0 is root, 2 is title and 1 is type, which matches the order of the
        // parent constructor's parameters.
        super(bindingComponent, root, 0, (TextView) bindings[3],
                (FrameLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
