/*
 * Implements the APU connecting screen binding, which wires three clickable views to a handler and
 * a view model. No observables are tracked and no view values are bound, so the only bit that
 * triggers work is the full-rebind bit 0x4, which installs single-click listeners. Setting the
 * handler or view model only stores the reference and marks bit 0x1 or 0x2. The click callbacks
 * read the current reference when a click arrives, so a later setter takes effect without any
 * rebinding.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityApuConnectingBindingImpl extends ActivityApuConnectingBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Slots 4 to 14 are plain views found by id; slots 0 to 3 are the root, the exit text, the
     * help text and the action button.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.headerImageGuideline, 5);
        sViewsWithIds.put(R.id.guidelineTop, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.descriptionText, 9);
        sViewsWithIds.put(R.id.guideLineBottom, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.clockIcon, 12);
        sViewsWithIds.put(R.id.stateIcon, 13);
        sViewsWithIds.put(R.id.verticalDivider, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // dirtyFlags
    public long mDirtyFlags = -1L;

    /**
     * Resolves 15 binding slots from the inflated root.
     */
    public ActivityApuConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityApuConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange below, which handles no field ids.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[7]
            );
        this.actionButton.setTag(null);
        this.exitText.setTag(null);
        this.helpText.setTag(null);
        // The root ConstraintLayout is kept here because the base class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, the only bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 16 sets the handler and id 34 the view model; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: handler, 34: viewModel
        if (16 == variableId) {
            setHandler((com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity.ApuConnectUiBuilder) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested by executeBindings, so the rebind scheduled here changes no views;
     * clicks still reach the new handler because it is read at click time.
     */
    @Override
    public void setHandler(@Nullable com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity.ApuConnectUiBuilder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * With no tracked observables, every change report returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners are installed on the first pass
        // and on any later full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.actionButton, mCallback3);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, mCallback1);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the target: 2 calls the handler's onHelpClick, 3 the view model's
        // onActionClicked and 1 the handler's onExitClick; a null target drops the click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity.ApuConnectUiBuilder handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onHelpClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.dratano.babymonitor.ui.apu_setup.connection.BaseApuConnectionActivity.ApuConnectUiBuilder handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onExitClick();
                }
                break;
            }
        }
    }
}
