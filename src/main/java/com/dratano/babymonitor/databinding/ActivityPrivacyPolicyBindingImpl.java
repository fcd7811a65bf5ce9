/*
 * Concrete binding for the privacy policy screen. It passes its PrivacyPolicyViewModel into the
 * included privacy card binding and wires the continue button. Dirty bits are 0x1 for a card field
 * change, 0x2 for a new view model and 0x4 for a full invalidate. executeBindings gives the card
 * the model on 0x2 or 0x4, attaches the continue listener only on 0x4, and then always runs the
 * card's own bindings. A continue click calls onContinueClick on the current view model when one
 * is set.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Nine binding slots in total; the root at slot 0 holds one include, item_privacy_card, whose
     * binding goes into slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(0, 
            new String[] {"item_privacy_card"},
            new int[] {2},
            new int[] {com.dratano.babymonitor.R.layout.item_privacy_card});
        sViewsWithIds.put(com.dratano.babymonitor.R.id.headerImage, 3);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText, 4);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineTop, 5);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineBottom, 6);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.imageView, 7);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.termsDescriptionText, 8);
    }
    /**
     * Starts all ones so work shows as pending until the constructor's invalidateAll replaces the
     * mask with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: the included card, watched as field id 0 and checked
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.dratano.babymonitor.databinding.ItemPrivacyCardBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayout.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial mask with the full-rebind bit, which passes both
                // the 0x6 test and the 0x4 test.
                mDirtyFlags = 0x4L;
        }
        // The included card is invalidated as well, so the whole tree is bound again and not just
        // this layout's own views.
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
        // Pending work in the included card counts as pending work for this binding.
        if (privacyCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is this layout's variable id for the view model; any other id returns false and
        // changes nothing.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to the card so both bindings share it.
        privacyCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the privacy card, is observed; changes reported for any other field
        // are ignored.
        if (localFieldId != 0) {
            return false;
        }
        com.dratano.babymonitor.databinding.ItemPrivacyCardBinding PrivacyCard = (com.dratano.babymonitor.databinding.ItemPrivacyCardBinding) object;
        return onChangePrivacyCard(fieldId);
    }
    // marks the included privacy card dirty when any of its fields changes
    public final boolean onChangePrivacyCard(int fieldId) {
        // Field id 0 is the id data binding uses for a change to all properties at once; any
        // specific field id returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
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
        com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel viewModel = mViewModel;
        // 0x6 covers a new view model or a full rebind; the card-changed bit 0x1 alone does not
        // pass the model again.
        if ((dirtyFlags & 0x6L) != 0) {

                this.privacyCard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.continueButton, mCallback4);
        }
        // Runs after the model has been passed to the card, so the card binds the current model in
        // this same pass.
        executeBindingsOn(privacyCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a continue click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onContinueClick();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): privacyCard
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): null
// flag mapping end
