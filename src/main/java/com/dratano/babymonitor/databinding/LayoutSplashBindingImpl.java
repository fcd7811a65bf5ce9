/*
 * Finds the splash screen's four views in the inflated hierarchy and passes them up to
 * LayoutSplashBinding. With no variables or listeners, the rebind cycle only raises and clears
 * mDirtyFlags. The constructor marks the binding dirty, and executeBindings resets the flag
 * without touching any view.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dratano.babymonitor.R;

// Generated from layout_splash.xml.
public class LayoutSplashBindingImpl extends LayoutSplashBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The views other than the root are located by id into slots 1–3; slot 0 holds the root,
        // which matches the array size of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLogo, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public LayoutSplashBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutSplashBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // The slots are 0 root, 1 logo, 2 guideline and 3 progress bar, but the super call takes
        // guideline, logo, bar, root, so each cast must follow the parameter order, not the slot
        // order.
        super(bindingComponent, root, 0, (Guideline) bindings[2],
                (ImageView) bindings[1], (ProgressBar) bindings[3],
                (ConstraintLayout) bindings[0]);
        this.splashLayout.setTag(null);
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
        // Always reports success, even for ids this binding has no variable for, and stores
        // nothing.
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
