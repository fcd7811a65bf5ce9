/*
 * Implements the invite-member binding. Its only view work is wiring three listeners once: a text
 * watcher on the email field and single-click listeners on the intro text and the next button.
 * Each listener object carries a source id and calls back into this class. The callback reads
 * mViewModel at event time and forwards to it, so replacing the view model needs no rewiring.
 * mDirtyFlags uses 0x1 for the view model and 0x2 for a full refresh, and only 0x2 leads to view
 * updates.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityInviteMemberBindingImpl extends ActivityInviteMemberBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnTextChanged.Listener {

    /**
     * Maps seven views by id to slots 4 to 10. Slots 0 to 3 (root layout, intro text, email field,
     * next button) are found through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideLineTop, 6);
        sViewsWithIds.put(R.id.emailInputLayout, 7);
        sViewsWithIds.put(R.id.emailFieldGuileLine, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.imageBottom, 10);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Clicks on introText arrive as source 1 through this listener. Clicks on nextButton arrive as
     * 3 through mCallback7, and email edits arrive as 2 through mCallback6.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ActivityInviteMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots match the eleven view parameters of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityInviteMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the placeholder tags on the four tagged views; setRootTag then links the root to
        // this binding.
        this.constraintLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.introText.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit executeBindings tests, so the first pass installs all
                // listeners.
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

    /**
     * Only id 34 is recognised; other ids return false, and a wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 34 = viewModel
            if (34 == variableId) {
                setViewModel((com.dratano.babymonitor.ui.member.invite.InviteMemberViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, so this rebind changes no view; the handlers use
     * the new model on their next event.
     */
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.member.invite.InviteMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are installed only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the on-change callback is installed; the before, after and inverse-binding
            // slots are null, so no two-way binding writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.introText, mCallback3);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.nextButton, mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratano.babymonitor.ui.member.invite.InviteMemberViewModel viewModel = mViewModel;


        switch(sourceId) {
            // Next button. Sends the field's current text as a String; it does nothing if the view
            // model or the text is null. An empty field still sends an empty string.
            case 3: {
                // viewModel != null
                boolean viewModelNonNull = false;
                // emailEditText != null
                boolean emailEditTextNonNull = false;
                // emailEditText.getText() != null
                boolean emailTextNonNull = false;

                // viewModel != null
                viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {

                    // emailEditText != null
                    emailEditTextNonNull = (emailEditText) != (null);
                    if (emailEditTextNonNull) {

                        emailEditText.getText();
                        // emailEditText.getText() != null
                        emailTextNonNull = (emailEditText.getText()) != (null);
                        if (emailTextNonNull) {
                            viewModel.onNextClicked(emailEditText.getText().toString());
                        }
                    }
                }
                break;
            }
            // Intro text click goes to onBackClick when a view model is set.
            case 1: {
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    /**
     * Runs on every edit of the email field. The CharSequence is forwarded unconverted, and the
     * start, before and count values are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence editable, int onTextChanged, int before, int count) {
        // viewModel != null
        boolean viewModelNonNull = false;
        // viewModel
        com.dratano.babymonitor.ui.member.invite.InviteMemberViewModel viewModel = mViewModel;


        // viewModel != null
        viewModelNonNull = (viewModel) != (null);
        if (viewModelNonNull) {
            viewModel.onEmailChanged(editable);
        }
    }
}
