/*
 * Binds a dialog's icon, title, message and three buttons to a BaseDialogUiBuilder, and sends
 * button taps to a BaseDialogClickListener. setClick and setBuilder store their argument, set a
 * dirty bit under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one locked step, reads each builder value once, and pushes text, visibility and
 * tint colours into the views. The three OnClickListener fields are created once with source ids 1
 * to 3 and attached only on a full rebind. They forward to _internalCallbackOnClick, which reads
 * mClick at tap time, so a listener set later takes effect without being reattached.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.generated.callback.OnClickListener;

public class DialogBaseContentBindingImpl extends DialogBaseContentBinding implements OnClickListener.Listener {

    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    // bit 0: click, bit 1: builder, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public DialogBaseContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, and the private constructor casts indices 0 to 6
        // into the superclass view fields, so the count must match the views the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DialogBaseContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The tags are cleared here because mapBindings has already used them to find the views.
        this.constraintLayout.setTag(null);
        this.dialogIcon.setTag(null);
        this.messageText.setTag(null);
        this.negativeButton.setTag(null);
        this.neutralButton.setTag(null);
        this.positiveButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 2, so the first pass reads the builder and also attaches the click listeners.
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
        if (10 == variableId) {
            setClick((com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener) variable);
        } else if (5 == variableId) {
            setBuilder((com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogUiBuilder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setBuilder(@Nullable com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogUiBuilder Builder) {
        this.mBuilder = Builder;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id passed to each OnClickListener in the constructor. A null mClick
        // makes the tap do nothing, and an unknown id also does nothing.
        switch (sourceId) {
            case 2: {
                com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onNeutralClick();
                }
                break;
            }
            case 3: {
                com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onNegativeClick();
                }
                break;
            }
            case 1: {
                com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onPositiveClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxBuilderNeutralButtonColor = 0;
        com.dratano.babymonitor.ui.dialog.BaseDialog.BaseDialogUiBuilder builder = mBuilder;
        java.lang.String builderNegativeButtonText = null;
        java.lang.String builderNeutralButtonText = null;
        java.lang.String builderTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBuilderPositiveButtonText = null;
        java.lang.String builderDescription = null;
        int builderDialogIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBuilderPositiveButtonColor = 0;
        boolean colorTintNeutral = false;
        int builderDialogIconVISIBLEGONE = 0;
        boolean builderTitleIsEmpty = false;
        int builderTitleIsEmptyVISIBLEGONE = 0;
        int builderNegativeButtonTextIsEmptyVISIBLEGONE = 0;
        boolean colorTintPositive = false;
        int androidxDatabindingViewDataBindingSafeUnboxBuilderNegativeButtonColor = 0;
        boolean builderNegativeButtonTextIsEmpty = false;
        boolean builderNeutralButtonTextIsEmpty = false;
        boolean builderDescriptionIsEmpty = false;
        int builderNeutralButtonTextIsEmptyVISIBLEGONE = 0;
        int builderDescriptionIsEmptyVISIBLEGONE = 0;
        boolean colorTintNegative = false;

        // Mask 6 covers a builder change (value 2) or a full rebind (value 4). A change to the
        // click listener alone skips all of this.
        if ((dirtyFlags & 6) != 0) {


            // With a null builder every local keeps its default. Strings stay null and the icon
            // and colours stay 0, so the icon is hidden, the texts are cleared and each button
            // gets its default resource tint.
            if (builder != null) {
                // read builder.getNeutralButtonColor()
                androidxDatabindingViewDataBindingSafeUnboxBuilderNeutralButtonColor = builder.getNeutralButtonColor();
                // read builder.getNegativeButtonText()
                builderNegativeButtonText = builder.getNegativeButtonText();
                // read builder.getNeutralButtonText()
                builderNeutralButtonText = builder.getNeutralButtonText();
                // read builder.getNegativeButtonColor()
                androidxDatabindingViewDataBindingSafeUnboxBuilderNegativeButtonColor = builder.getNegativeButtonColor();
                // read builder.getIcon()
                builderDialogIcon = builder.getIcon();
                // read builder.getDescription()
                builderDescription = builder.getDescription();
                // read builder.getPositiveButtonColor()
                androidxDatabindingViewDataBindingSafeUnboxBuilderPositiveButtonColor = builder.getPositiveButtonColor();
                // read builder.getTitle()
                builderTitle = builder.getTitle();
                // read builder.getPositiveButtonText()
                androidxDatabindingViewDataBindingSafeUnboxBuilderPositiveButtonText = builder.getPositiveButtonText();
            }


            // read builder.getNeutralButtonColor() == 0
            colorTintNeutral = (androidxDatabindingViewDataBindingSafeUnboxBuilderNeutralButtonColor) == (0);
            // read builder.getPositiveButtonColor() == 0
            colorTintPositive = (androidxDatabindingViewDataBindingSafeUnboxBuilderPositiveButtonColor) == (0);
            // read builder.getIcon() == 0 ? View.GONE : View.VISIBLE
            builderDialogIconVISIBLEGONE = ((builderDialogIcon) == (0)) ? (View.GONE) : (View.VISIBLE);
            // read builder.getNegativeButtonColor() == 0
            colorTintNegative = (androidxDatabindingViewDataBindingSafeUnboxBuilderNegativeButtonColor) == (0);


            // The text checks further down treat only a non-null empty string as empty. For
            // example, a title of "" gives View.GONE, while a null title gives false and leaves
            // the view VISIBLE with blank text.
            if ((dirtyFlags & 6) != 0) {
                if (colorTintNeutral) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (colorTintNegative) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if ((builderDialogIcon) == (0)) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (colorTintPositive) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            // read (builder.getNegativeButtonText()).isEmpty()
            builderNegativeButtonTextIsEmpty = ((builderNegativeButtonText) != (null)) ? (builderNegativeButtonText.isEmpty()) : false;
            if ((dirtyFlags & 6) != 0) {
                if (builderNegativeButtonTextIsEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // read (builder.getNeutralButtonText()).isEmpty()
            builderNeutralButtonTextIsEmpty = ((builderNeutralButtonText) != (null)) ? (builderNeutralButtonText.isEmpty()) : false;
            if ((dirtyFlags & 6) != 0) {
                if (builderNeutralButtonTextIsEmpty) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            // read (builder.getDescription()).isEmpty()
            builderDescriptionIsEmpty = ((builderDescription) != (null)) ? (builderDescription.isEmpty()) : false;
            if ((dirtyFlags & 6) != 0) {
                if (builderDescriptionIsEmpty) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // read (builder.getTitle()).isEmpty()
            builderTitleIsEmpty = ((builderTitle) != (null)) ? (builderTitle.isEmpty()) : false;
            if ((dirtyFlags & 6) != 0) {
                if (builderTitleIsEmpty) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }

            // read (builder.getNeutralButtonText()).isEmpty() ? View.GONE : View.VISIBLE
            builderNeutralButtonTextIsEmptyVISIBLEGONE = builderNeutralButtonTextIsEmpty ? (View.GONE) : (View.VISIBLE);

            // read (builder.getTitle()).isEmpty() ? View.GONE : View.VISIBLE
            builderTitleIsEmptyVISIBLEGONE = builderTitleIsEmpty ? (View.GONE) : (View.VISIBLE);

            // read (builder.getNegativeButtonText()).isEmpty() ? View.GONE : View.VISIBLE
            builderNegativeButtonTextIsEmptyVISIBLEGONE = builderNegativeButtonTextIsEmpty ? (View.GONE) : (View.VISIBLE);

            // read (builder.getDescription()).isEmpty() ? View.GONE : View.VISIBLE
            builderDescriptionIsEmptyVISIBLEGONE = builderDescriptionIsEmpty ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 6) != 0) {
            // a color of 0 falls back to the default color resource

            if (colorTintNeutral) {
                // Example: getNeutralButtonColor() returns 0, so colorTintNeutral is true and the
                // tint becomes gray_common_2, resolved through the neutral button. A nonzero
                // colour is used exactly as returned.
                androidxDatabindingViewDataBindingSafeUnboxBuilderNeutralButtonColor = ViewDataBinding.getColorFromResource(this.neutralButton, R.color.gray_common_2);
            }

            if (colorTintPositive) {
                androidxDatabindingViewDataBindingSafeUnboxBuilderPositiveButtonColor = ViewDataBinding.getColorFromResource(this.positiveButton, R.color.yellow_common);
            }

            if (colorTintNegative) {
                androidxDatabindingViewDataBindingSafeUnboxBuilderNegativeButtonColor = ViewDataBinding.getColorFromResource(this.negativeButton, R.color.red_common);
            }
        }
        // Text and visibility are written together for each view. The positive button gets text
        // and tint here but no visibility change.
        if ((dirtyFlags & 6) != 0) {

            this.dialogIcon.setVisibility(builderDialogIconVISIBLEGONE);
            this.dialogIcon.setImageResource(builderDialogIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, builderDescription);
            this.messageText.setVisibility(builderDescriptionIsEmptyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, builderNegativeButtonText);
            this.negativeButton.setVisibility(builderNegativeButtonTextIsEmptyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralButton, builderNeutralButtonText);
            this.neutralButton.setVisibility(builderNeutralButtonTextIsEmptyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, androidxDatabindingViewDataBindingSafeUnboxBuilderPositiveButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, builderTitle);
            this.titleText.setVisibility(builderTitleIsEmptyVISIBLEGONE);
            // Background tint lists need API 21 or higher. On older devices the computed colours
            // are dropped and the buttons keep the backgrounds the layout gave them.
            if(getBuildSdkInt() >= 21) {
                this.negativeButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxBuilderNegativeButtonColor));
                this.neutralButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxBuilderNeutralButtonColor));
                this.positiveButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxBuilderPositiveButtonColor));
            }
        }
        // Listeners are attached only when bit 4 is set, which happens once after construction or
        // after invalidateAll. Replacing the builder leaves them as they are.
        if ((dirtyFlags & 4) != 0) {

            this.negativeButton.setOnClickListener(mCallback4);
            this.neutralButton.setOnClickListener(mCallback3);
            this.positiveButton.setOnClickListener(mCallback2);
        }
    }
}
