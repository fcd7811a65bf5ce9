/*
 * Implements the opt-in binding around one bit mask of dirty variables and an included privacy
 * card binding that it drives as a child. The setters store their value, set a bit and request a
 * rebind. executeBindings passes the view model down to the card, attaches the two button
 * listeners on a full invalidation, and then runs the card's own pending bindings. The user and
 * device ids are not pushed into any view; the continue click reads them together with the view
 * model and a language string at click time. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the card, so the parent and child stay in step.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dratano.babymonitor.R;

public class ActivityOptInBindingImpl extends ActivityOptInBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the single include under the root (index 0): the item_opt_in_card layout fills
        // slot 3 of an 11-entry bindings array and is bound as its own binding, not as a bare
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_opt_in_card"},
            new int[] {3},
            new int[] {com.dratano.babymonitor.R.layout.item_opt_in_card});
        // These views are found by id and have no bound expressions. Slots 4 to 10 follow slots 0
        // to 3, which come from tags and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideLineTop, 6);
        sViewsWithIds.put(R.id.guideLineBottom, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.termsDescriptionText, 10);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: 0 is the root ConstraintLayout, 1 the continue button, 2 the
        // help text and 3 the card binding. Slots 4 to 10 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, which onFieldChange reads as id 0 for
        // the privacy card.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dratano.babymonitor.databinding.ItemOptInCardBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the root, the continue button and the help
        // text.
        this.constraintLayout.setTag(null);
        this.continueButton.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit 0x10 is included in both masks in executeBindings, so the first pass
                // attaches the listeners and gives the card its view model.
                mDirtyFlags = 0x10L;
        }
        // The card is invalidated as well, because its own views would otherwise only refresh when
        // its own variables change.
        privacyCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending card counts as pending here too, since the card's bindings run inside this
        // binding's pass.
        if (privacyCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel) variable);
        }
        else if (31 == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setDeviceId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        // The bit 0x4 that this sets feeds no mask in executeBindings; the user id only matters
        // when the continue button is clicked.
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setDeviceId(@Nullable java.lang.String DeviceId) {
        this.mDeviceId = DeviceId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        privacyCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the privacy card, is observed; a change in any other slot is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                com.dratano.babymonitor.databinding.ItemOptInCardBinding changedCard = (com.dratano.babymonitor.databinding.ItemOptInCardBinding) object;
                return onChangePrivacyCard(fieldId);
        }
        return false;
    }
    // marks the included privacy card dirty when all of its properties changed (field id 0)
    public final boolean onChangePrivacyCard(int fieldId) {
        // A field id of 0 means every property changed. The card is then marked with bit 0x1, and
        // hasPendingBindings reports true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel viewModel = mViewModel;

        // The view model bit 0x8 is combined with the all bit. After setViewModel alone the mask
        // is 0x8: 0x8 & 0x18 is nonzero, so the card receives it, while 0x8 & 0x10 is zero, so the
        // listeners are not attached again.
        long dirtyFlagsOrInverse = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x10L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.continueButton, (android.view.View.OnClickListener)mCallback1);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, (android.view.View.OnClickListener)mCallback2);
        }
        if (dirtyFlagsOrInverse != 0) {

            this.privacyCard.setViewModel(viewModel);
        }
        // Runs the card's pending bindings on every pass, after it may have received a new view
        // model, so the card shows that model in the same frame.
        executeBindingsOn(privacyCard);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The continue button passes the user id, the device id and the language string,
            // resolved through the button's resources when clicked. Either id may be null if it
            // was never set.
            case 1: {
                // userId
                java.lang.String userId = mUserId;
                // viewModel
                com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel viewModel = mViewModel;
                // deviceId
                java.lang.String deviceId = mDeviceId;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClick(userId, ((continueButton.getResources().getString(R.string.language))), deviceId);
                }
                break;
            }
            // The help text only calls onHelpClick and reads none of the id variables.
            case 2: {
                // viewModel
                com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHelpClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacyCard
        flag 1 (0x2L): deviceId
        flag 2 (0x4L): userId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (set by invalidateAll)
    flag mapping end*/
}
