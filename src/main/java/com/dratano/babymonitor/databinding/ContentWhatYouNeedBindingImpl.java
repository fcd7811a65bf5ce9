/*
 * Connects one camera-setup step screen to a CameraSetupUiHandler. The constructor resolves the
 * layout's views into a bindings array, creates four click listeners with numeric source ids, and
 * calls invalidateAll so a first binding pass is scheduled. mDirtyFlags records what must be
 * refreshed: bit 0x1 when a handler is set, and bit 0x2 after a full invalidate. executeBindings
 * takes and clears those bits under the object lock. On either bit it pushes the handler's title,
 * description, step number, header image and scale type into views, and only on 0x2 does it pass
 * the click listeners to setOnSingleClickListener. Clicks return through _internalCallbackOnClick,
 * which calls the matching handler method, or does nothing when no handler is set.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ContentWhatYouNeedBindingImpl extends ContentWhatYouNeedBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by tag, here slots 9 to 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImageBackground, 9);
        sViewsWithIds.put(R.id.guidelineTop, 10);
        sViewsWithIds.put(R.id.guideLineBottom, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.verticalDivider, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout yesLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener noClickListener;
    @Nullable
    public final android.view.View.OnClickListener exitClickListener;
    @Nullable
    public final android.view.View.OnClickListener yesClickListener;
    @Nullable
    public final android.view.View.OnClickListener helpClickListener;

    /**
     * mapBindings walks the root and fills an array of 14 slots (indices 0 to 13), so 14 must stay
     * above the largest slot used, which is 13.
     */
    public ContentWhatYouNeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type its position expects, so a layout change that puts a
     * different view type in a slot fails here with ClassCastException. Clearing the tags drops
     * the markers that were only needed to find the views.
     */
    private ContentWhatYouNeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.dratano.babymonitor.ui.ImageScaleView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.descriptionText.setTag(null);
        this.exitText.setTag(null);
        this.headerImage.setTag(null);
        this.helpText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yesLayout = (android.widget.LinearLayout) bindings[8];
        this.yesLayout.setTag(null);
        this.noLayout.setTag(null);
        this.stepNumberText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        noClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        exitClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        yesClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        helpClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the pass it schedules (bit 0x2) has non-null
        // listeners to attach.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, and this still forces a full refresh. For example,
     * pending flags 0x1 become 0x2, and 0x2 & 0x3 is non-zero, so the handler values are rebound
     * as well as the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any set or invalidate until the next executeBindings clears the flags.
     */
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
     * Only variable id 16 is accepted; it is routed to setHandler, and null clears the handler.
     * Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setHandler((com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the following pass refreshes texts and images but does not re-attach
     * listeners. That is enough, because each listener reads mHandler at click time.
     */
    @Override
    public void setHandler(@Nullable com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count passed to super is 0), so field
     * changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setHandler call made during this pass
     * sets a fresh bit for the next pass instead of being lost. mHandler is read once into a local
     * for the whole pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that are used when the handler is null: resource ids stay 0, the scale type
        // stays null, and the step text becomes "0" through String.valueOf(0).
        int handlerNumberOfStep = 0;
        int handlerDescriptionTextStringInt0 = 0;
        com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler handler = mHandler;
        int handlerTitleInt0 = 0;
        android.widget.ImageView.ScaleType handlerHeaderImageScaleTypeScaleTypeInt0 = null;
        int handlerHeaderImageDrawableInt0 = 0;
        java.lang.String handlerNumberOfStepString = null;

        // Mask 0x3 matches either a new handler (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a handler whose getNumberOfStep returns 2 yields the string "2" for
                // stepNumberText.
                if (handler != null) {
                    // read handler.numberOfStep
                    handlerNumberOfStep = handler.getNumberOfStep();
                    // read handler.descriptionText
                    handlerDescriptionTextStringInt0 = handler.getDescriptionText();
                    // read handler.headerImageScaleType
                    handlerHeaderImageScaleTypeScaleTypeInt0 = handler.getHeaderImageScaleType();
                    // read handler.headerImageDrawable
                    handlerHeaderImageDrawableInt0 = handler.getHeaderImageDrawable();
                    // read handler.title
                    handlerTitleInt0 = handler.getTitle();
                }


                // read String.valueOf(handler.numberOfStep)
                handlerNumberOfStepString = java.lang.String.valueOf(handlerNumberOfStep);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.descriptionText.setText(handlerDescriptionTextStringInt0);
            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.setScaleTypeBinding(this.headerImage, handlerHeaderImageScaleTypeScaleTypeInt0);
            this.headerImage.setImageResource(handlerHeaderImageDrawableInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepNumberText, handlerNumberOfStepString);
            this.titleText.setText(handlerTitleInt0);
        }
        // Listeners are attached only after invalidateAll (bit 0x2), not on every handler change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, (View.OnClickListener)exitClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, (View.OnClickListener)helpClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.yesLayout, (View.OnClickListener)yesClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.noLayout, (View.OnClickListener)noClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local before the null check, so a concurrent
        // setHandler(null) cannot null it between the check and the call. Cases 1 and 2 use the
        // handler through its BaseButtonHandler type for exit and help. Any source id outside 1 to
        // 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onExitClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onHelpClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onNoClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dratano.babymonitor.ui.camera_setup.what_you_need.CameraSetupUiHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onYesClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
