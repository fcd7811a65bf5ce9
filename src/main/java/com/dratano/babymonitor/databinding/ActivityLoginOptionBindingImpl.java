/*
 * Implements the activity_login_option binding with three click targets: the back button, the
 * support button and the root ConstraintLayout. The constructor maps 9 slots, with slot 3 holding
 * the included splash binding, then builds three listeners and invalidates everything.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. Both bits share the instance lock
 * and are consumed by executeBindings, which wires listeners only when 0x2 is set. Click ids 1 to
 * 3 reach _internalCallbackOnClick, which calls the matching view model method only when a model
 * is present.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.generated.callback.OnClickListener;

public class ActivityLoginOptionBindingImpl extends ActivityLoginOptionBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Slot 3 of the 9-slot array receives the layout_splash binding included under the root at
     * index 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_splash"},
            new int[] {3},
            new int[] {com.dratano.babymonitor.R.layout.layout_splash});
        // Places the id-only views in slots 4 to 8 by resource id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.imageView2, 4);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.headerLogo, 5);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.headerTitle, 6);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guidelineLeft, 7);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.optionContainer, 8);
    }
    @Nullable
    public final LayoutSplashBinding layoutSplash;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityLoginOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array; slots 0, 1 and 2 hold the root ConstraintLayout, the back
        // button and the support button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used, for the three bound views.
        this.backButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.layoutSplash = (com.dratano.babymonitor.databinding.LayoutSplashBinding) bindings[3];
        // Makes the splash binding a child, so its pending work counts in hasPendingBindings.
        setContainedBinding(this.layoutSplash);
        this.supportButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first pass runs with 0x2 set, so all three listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards a pending 0x1; this is harmless because no binding reads
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        layoutSplash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock before the child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSplash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 34 is the view model; an unknown id returns false and leaves state as it
        // was.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.login.MainLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.login.MainLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only schedules a pass; the listeners read mViewModel at click time, so they
            // need no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because no observable fields are registered.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The splash child gets the same lifecycle owner as this binding.
        layoutSplash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setter's bit survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backButton, mCallback2);
            // The root ConstraintLayout itself gets a click listener, so a tap anywhere outside
            // the child views reaches onRootClicked.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.constraintLayout, mCallback1);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.supportButton, mCallback3);
        }
        // Always runs the splash child's bindings after this binding's own.
        executeBindingsOn(layoutSplash);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is captured once per click. A null model makes every click a no-op.
        com.dratano.babymonitor.ui.login.MainLoginViewModel component_mViewModel = mViewModel;
        boolean component_mViewModelJavaLangObjectNull = false;
        // component_mViewModel != null
        component_mViewModelJavaLangObjectNull = (component_mViewModel) != (null);


        // Case 3 is the support button, case 1 is the root layout and case 2 is the back button;
        // any other id falls through silently.
        switch(sourceId) {
            case 3: {
                if (component_mViewModelJavaLangObjectNull) {
                    component_mViewModel.onSupportClick();
                }
                break;
            }
            case 1: {
                if (component_mViewModelJavaLangObjectNull) {
                    component_mViewModel.onRootClicked();
                }
                break;
            }
            case 2: {
                if (component_mViewModelJavaLangObjectNull) {
                    component_mViewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
