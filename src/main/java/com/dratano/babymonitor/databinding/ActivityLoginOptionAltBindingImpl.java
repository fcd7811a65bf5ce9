/*
 * Binds the alternate login-option layout to a MainLoginViewModel and routes back and support
 * clicks to it. The constructor maps the view tree into a 9-slot array and wraps the included
 * splash layout as a child binding. The dirty bits are shared under the instance lock:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears them,
 * attaches the click listeners only on 0x2, and always runs the splash child. Each listener
 * carries a numeric id that _internalCallbackOnClick switches on, reading the view model at click
 * time.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.generated.callback.OnClickListener;

public class ActivityLoginOptionAltBindingImpl extends ActivityLoginOptionAltBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for 9 bound objects: the root at index 0 includes layout_splash, whose binding
     * lands in slot 3.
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
        // Puts id-only views without binding expressions into slots 4 to 8, so mapBindings can
        // find them by resource id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.imageView2, 4);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.headerLogo, 5);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.headerTitle, 6);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guidelineLeft, 7);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.optionContainer, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final LayoutSplashBinding layoutSplash;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityLoginOptionAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 9-element array at the indices declared in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginOptionAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free.
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutSplash = (com.dratano.babymonitor.databinding.LayoutSplashBinding) bindings[3];
        // Registers the splash binding as a child of this one.
        setContainedBinding(this.layoutSplash);
        this.supportButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the full-rebind bit replaces whatever was
                // pending.
                mDirtyFlags = 0x2L;
        }
        layoutSplash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags are set or the splash child still
            // has work.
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
        // The view model is registered under variable id 34; any other id changes nothing and
        // returns false.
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
            // Bit 0x1 marks a new view model; executeBindings never tests it because the click
            // handlers read mViewModel when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included splash layout uses the same lifecycle.
        layoutSplash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock keeps any flag set during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. After setViewModel alone the flags are
        // 0x1, and 0x1 & 0x2 == 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backButton, mCallback1);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.supportButton, mCallback2);
        }
        // The child runs on every pass, whatever bits were set here.
        executeBindingsOn(layoutSplash);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once per click; if it is null, the click does nothing.
        com.dratano.babymonitor.ui.login.MainLoginViewModel component_mViewModel = mViewModel;
        boolean component_mViewModelJavaLangObjectNull = false;
        // component_mViewModel != null
        component_mViewModelJavaLangObjectNull = (component_mViewModel) != (null);


        switch(sourceId) {
            case 2: {
                if (component_mViewModelJavaLangObjectNull) {
                    component_mViewModel.onSupportClick();
                }
                break;
            }
            case 1: {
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
