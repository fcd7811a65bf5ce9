/*
 * Binds the pairing-step screen's views to a CameraSetupUiHandler. The constructor maps the
 * inflated view tree into an indexed array, passes the typed views to the superclass, creates four
 * click callbacks and schedules a first rebind. setHandler stores the handler, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears mDirtyFlags under the lock, copies
 * the handler's step number, title, description and header GIF into the views, and attaches click
 * listeners only when the full-rebind bit 0x2 is set. Clicks come back through
 * _internalCallbackOnClick, which picks the handler's exit, help, no or yes method by source id.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityPairingTheMonitorBindingImpl extends ActivityPairingTheMonitorBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids of views that need a field but no binding expression to their slot in the
     * bindings array; slots 9 to 16 follow the tagged views in 0 to 8, which gives the 17 slots
     * passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerImage, 9);
        sViewsWithIds.put(R.id.guidelineExplanation, 10);
        sViewsWithIds.put(R.id.guideLineTop, 11);
        sViewsWithIds.put(R.id.headerImageBackground, 12);
        sViewsWithIds.put(R.id.titleGuideline, 13);
        sViewsWithIds.put(R.id.guideLineBottom, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.verticalDivider, 16);
    }
    /**
     * Bit mask of pending work: 0x1 means the handler changed and 0x2 means a full rebind. It
     * starts all ones so any check made before the constructor's invalidateAll sees work pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ActivityPairingTheMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 17-element array, using layout tags for bound
        // views and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityPairingTheMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed here, which is why
        // onFieldChange returns false. The cast array slots must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            );
        // Each bound view now sits in a field, so the layout tags that were used to find it during
        // mapping are cleared.
        this.descriptionText.setTag(null);
        this.exitText.setTag(null);
        this.explanationGif.setTag(null);
        this.helpText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.noLayout.setTag(null);
        this.stepNumberText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks exist, so the first executeBindings finds them non-null when it
        // attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones mask. Bit 0x2 alone
                // passes both the 0x3 test and the 0x2 test in executeBindings, so handler values
                // and listeners are both bound.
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
        // 16 is the variable id this layout uses for its handler. Any other id leaves state
        // unchanged and returns false, so the caller knows the variable was not accepted.
        if (16 == variableId) {
            setHandler((com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler Handler) {
        // The field is written before the dirty bit is set. notifyPropertyChanged(16) tells
        // observers of the handler property, and requestRebind only schedules executeBindings
        // instead of running it now.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a change made while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerGetNumberOfStepJavaLangObjectNullStringHandlerNumberOfStepModelsNull = null;
        int handlerGetHeaderImageDrawable = 0;
        com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler handler = mHandler;
        int handlerGetDescriptionText = 0;
        int handlerGetTitle = 0;
        int handlerGetNumberOfStep = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler all four ints stay 0 and are bound as they are; for example
                // the step number text becomes "0".
                if (handler != null) {
                    // read handler.getNumberOfStep()
                    handlerGetNumberOfStep = handler.getNumberOfStep();
                    // read handler.getDescriptionText()
                    handlerGetDescriptionText = handler.getDescriptionText();
                    // read handler.getHeaderImageDrawable()
                    handlerGetHeaderImageDrawable = handler.getHeaderImageDrawable();
                    // read handler.getTitle()
                    handlerGetTitle = handler.getTitle();
                }


                // read String.valueOf(handler.getNumberOfStep())
                handlerGetNumberOfStepJavaLangObjectNullStringHandlerNumberOfStepModelsNull = java.lang.String.valueOf(handlerGetNumberOfStep);
        }
        // Description and title are passed as resource ids, and the header resource is passed to
        // GifLoader for explanationGif.
        if ((dirtyFlags & 0x3L) != 0) {

            this.descriptionText.setText(handlerGetDescriptionText);
            com.dratano.babymonitor.utils.media.GifLoader.loadGif(this.explanationGif, handlerGetHeaderImageDrawable);
            // This adapter skips the update when the new text equals the current text, so
            // rebinding the same step number does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepNumberText, handlerGetNumberOfStepJavaLangObjectNullStringHandlerNumberOfStepModelsNull);
            this.titleText.setText(handlerGetTitle);
        }
        // Listeners are attached only on a full rebind. A handler change alone does not need them
        // again, because each callback reads mHandler at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, mCallback6);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, mCallback7);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.noLayout, mCallback8);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.mboundView8, mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerNotNull = false;
        // handler != null
        boolean handlerNotNull1 = false;
        // handler
        com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler handlerJavaLangObjectNull = null;
        // handler
        com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler handlerJavaLangObjectNull1 = null;
        // handler != null
        boolean handlerNotNull2 = false;
        // handler
        com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler handler = mHandler;



        // Source 1 calls onExitClick, 2 onHelpClick, 3 onNoClick for noLayout, and 4 onYesClick
        // for mboundView8. The handler was copied into a local once, so the null check and the
        // call see the same object, and any click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {



                    // The exit call goes through the BaseButtonHandler type, which the help, no
                    // and yes cases do not use.
                    handlerJavaLangObjectNull = (handler);
                    handlerJavaLangObjectNull.onExitClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerNotNull1 = (handler) != (null);
                if (handlerNotNull1) {



                    handlerJavaLangObjectNull1 = (handler);
                    handlerJavaLangObjectNull1.onHelpClick();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerNotNull2 = (handler) != (null);
                if (handlerNotNull2) {



                    handler.onNoClick();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerNotNull2 = (handler) != (null);
                if (handlerNotNull2) {



                    handler.onYesClick();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): handler
//   flag 1 (0x2L): null
// flag mapping end
