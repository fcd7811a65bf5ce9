/*
 * Shows HelpData in the help dialog's text views and routes taps on the close button and the link
 * text to a DialogClickListener. setHelpData and setClickListener store their value, set a dirty
 * bit under the lock and request a rebind. executeBindings takes and clears the bits, reads
 * HelpData once and updates texts and visibility, attaching the two click callbacks only on a full
 * rebind. Both callbacks read the current mClickListener and mHelpData at tap time, so the link
 * tap passes along whatever getUrlLink() returns then.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratano.babymonitor.generated.callback.OnClickListener;

public class DialogBottomHelpBindingImpl extends DialogBottomHelpBinding implements OnClickListener.Listener {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    // bit 0: helpData, bit 1: clickListener, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public DialogBottomHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array holds indices 0 to 5. The three superclass TextViews use slots 4, 1
        // and 3, and the constructor takes the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DialogBottomHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.descriptionText.setTag(null);
        this.introText.setTag(null);
        // The root layout, close button and link text are kept only in this class, because the
        // superclass declares just the three text views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.linkText = (android.widget.TextView) bindings[5];
        this.linkText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Sets bit 2, so the first pass fills the texts and also attaches both click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        // Ids 17 and 11 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (17 == variableId) {
            setHelpData((com.dratano.babymonitor.model.HelpData) variable);
        } else if (11 == variableId) {
            setClickListener((com.dratano.babymonitor.ui.dialog.DialogClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHelpData(@Nullable com.dratano.babymonitor.model.HelpData HelpData) {
        this.mHelpData = HelpData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.dratano.babymonitor.ui.dialog.DialogClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.dratano.babymonitor.ui.dialog.DialogClickListener ClickListener = mClickListener;
                // ClickListener != null
                boolean ClickListenerJavaLangObjectNull = false;

                // ClickListener != null
                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {


                    ClickListener.onCloseClick();
                }
                break;
            }
            case 2: {
                com.dratano.babymonitor.model.HelpData androidxDatabindingViewDataBindingSafeUnboxHelpData = mHelpData;
                // androidxDatabindingViewDataBindingSafeUnboxHelpData != null
                boolean androidxDatabindingViewDataBindingSafeUnboxHelpDataJavaLangObjectNull = false;
                com.dratano.babymonitor.ui.dialog.DialogClickListener ClickListener = mClickListener;
                // ClickListener != null
                boolean ClickListenerJavaLangObjectNull = false;

                // ClickListener != null
                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                // androidxDatabindingViewDataBindingSafeUnboxHelpData != null
                androidxDatabindingViewDataBindingSafeUnboxHelpDataJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxHelpData) != (null);
                if (ClickListenerJavaLangObjectNull && androidxDatabindingViewDataBindingSafeUnboxHelpDataJavaLangObjectNull) {



                    ClickListener.onClick(androidxDatabindingViewDataBindingSafeUnboxHelpData.getUrlLink());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step lets a setter that runs during this
        // pass schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.model.HelpData helpData = mHelpData;
        java.lang.String helpDataFirstTitle = null;
        java.lang.String helpDataDescription = null;
        int helpDataFirstTitleIsNullVISIBLEGONE = 0;
        java.lang.String helpDataUrlLink = null;
        boolean helpDataFirstTitleIsNull = false;
        boolean helpDataUrlLinkIsEmpty = false;
        int helpDataUrlLinkIsEmptyVISIBLEGONE = 0;
        java.lang.String helpDataSecondTitle = null;

        // Mask 5 means new help data (value 1) or a full rebind (value 4).
        if ((dirtyFlags & 5) != 0) {


            // With null help data all four strings stay null, so the intro is hidden, the link
            // stays visible and the texts are cleared.
            if (helpData != null) {
                // read helpData.getFirstTitle()
                helpDataFirstTitle = helpData.getFirstTitle();
                // read helpData.getDescription()
                helpDataDescription = helpData.getDescription();
                // read helpData.getUrlLink()
                helpDataUrlLink = helpData.getUrlLink();
                // read helpData.getSecondTitle()
                helpDataSecondTitle = helpData.getSecondTitle();
            }


            // read (helpData.getFirstTitle()) == (null)
            helpDataFirstTitleIsNull = (helpDataFirstTitle) == (null);
            // The intro is hidden only when its title is null, so a title of "" leaves it visible
            // and blank. The link is the other way round: it hides only for "" and stays visible
            // for null.
            if ((dirtyFlags & 5) != 0) {
                if (helpDataFirstTitleIsNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // read (helpData.getUrlLink()).isEmpty()
            helpDataUrlLinkIsEmpty = ((helpDataUrlLink) != (null)) ? (helpDataUrlLink.isEmpty()) : false;
            if ((dirtyFlags & 5) != 0) {
                if (helpDataUrlLinkIsEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // read (helpData.getFirstTitle()) == (null) ? View.GONE : View.VISIBLE
            helpDataFirstTitleIsNullVISIBLEGONE = helpDataFirstTitleIsNull ? (View.GONE) : (View.VISIBLE);

            // read (helpData.getUrlLink()).isEmpty() ? View.GONE : View.VISIBLE
            helpDataUrlLinkIsEmptyVISIBLEGONE = helpDataUrlLinkIsEmpty ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 5) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, helpDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, helpDataFirstTitle);
            this.introText.setVisibility(helpDataFirstTitleIsNullVISIBLEGONE);
            // Only the link's visibility is bound. Its text is not set by this binding.
            this.linkText.setVisibility(helpDataUrlLinkIsEmptyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, helpDataSecondTitle);
        }
        if ((dirtyFlags & 4) != 0) {

            this.closeButton.setOnClickListener(mCallback6);
            // The link goes through the setOnSingleClickListener extension, while the close button
            // uses setOnClickListener. Both are attached only on a full rebind.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.linkText, mCallback7);
        }
    }
}
