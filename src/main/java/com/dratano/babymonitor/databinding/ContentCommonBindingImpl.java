/*
 * Fills the camera-setup content from a BaseCameraUiBuilder: the title, intro, description, exit
 * and button texts, the header image and its scale type, and the intro's visibility. It also sets
 * single-click actions on the action button, the exit text and the help text. setHandler sets bit
 * 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags; executeBindings reads every handler value
 * when either bit is set, but attaches the three listeners only on 0x2. Clicks reach
 * _internalCallbackOnClick with a source id and call whichever handler is held at that moment, so
 * swapping handlers needs no new listeners.
 */
package com.dratano.babymonitor.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt;
import com.dratano.babymonitor.ext.data_binding.TextViewBindingExtensionsKt;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.ui.camera_setup.BaseButtonHandler;
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder;

public class ContentCommonBindingImpl extends ContentCommonBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the two guidelines are found by id, in slots 8 and 9. The other eight of the ten slots
    // come from binding tags, and the constructor clears those views' tags.
    sViewsWithIds.put(R.id.guidelineLeft, 8);
    sViewsWithIds.put(R.id.guideLineBottom, 9);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Source id 3, attached to actionButton, and it calls onBeginClick.
   */
  @Nullable
  public final View.OnClickListener mCallback4;

  /**
   * Source id 1, attached to exitText, and it calls onExitClick.
   */
  @Nullable
  public final View.OnClickListener mCallback5;

  /**
   * Source id 2, attached to helpText, and it calls onHelpClick.
   */
  @Nullable
  public final View.OnClickListener mCallback6;

  // holder flags
  public long mDirtyFlags = -1L;

  public ContentCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ContentCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the layout, for example slot 7 is the action button and slot 1 the header
    // image, while the super constructor takes the views in its own parameter order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.dratano.babymonitor.ui.ImageScaleView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.actionButton.setTag(null);
    this.descriptionText.setTag(null);
    this.exitText.setTag(null);
    this.headerImage.setTag(null);
    this.helpText.setTag(null);
    this.introText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    mCallback6 = new OnClickListener(this, 2);
    mCallback4 = new OnClickListener(this, 3);
    // Schedules the first bind. The views keep their layout values until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. A full rebind still re-reads the handler because 0x2 lies
        // inside the 0x3 mask.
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
      // Only variable id 16 maps to setHandler; any other id is reported as not set.
      if (16 == variableId) {
        setHandler((com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of variable 16 are told now, and the views update on the scheduled pass.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so values inside the handler are read only on a rebind.
    // Later changes inside the handler show only after setHandler or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen under the lock, so a change made during this pass schedules
      // another pass.
      mDirtyFlags = 0;
    }
    SpannableString handlerDescriptionTextSpannable = null;
    Integer handlerDescriptionText = null;
    BaseCameraUiBuilder handler = mHandler;
    ImageView.ScaleType handlerHeaderImageScaleType = null;
    Integer handlerIntroText = null;
    int handlerTitleText = 0;
    int handlerBeginButtonText = 0;
    boolean handlerIntroTextJavaLangObjectNull = false;
    int handlerHeaderImageDrawable = 0;
    int handlerExitText = 0;

    // With a null handler the int ids stay 0 and the other values stay null, so introText ends up
    // hidden.
    if ((dirtyFlags & 0x3L) != 0) {
        if (handler != null) {
          // read handler.getDescriptionTextSpannable()
          handlerDescriptionTextSpannable = handler.getDescriptionTextSpannable();
          // read handler.getDescriptionText()
          handlerDescriptionText = handler.getDescriptionText();
          // read handler.getHeaderImageScaleType()
          handlerHeaderImageScaleType = handler.getHeaderImageScaleType();
          // read handler.getIntroText()
          handlerIntroText = handler.getIntroText();
          // read handler.getTitleText()
          handlerTitleText = handler.getTitleText();
          // read handler.getBeginButtonText()
          handlerBeginButtonText = handler.getBeginButtonText();
          // read handler.getHeaderImageDrawable()
          handlerHeaderImageDrawable = handler.getHeaderImageDrawable();
          // read handler.getExitText()
          handlerExitText = handler.getExitText();
        }

        // read handler.getIntroText() != null
        handlerIntroTextJavaLangObjectNull = (handlerIntroText) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.actionButton.setText(handlerBeginButtonText);
      TextViewBindingExtensionsKt.setText(this.descriptionText, handlerDescriptionTextSpannable);
      // The same view gets the spannable first and the Integer id second, so this order decides
      // which text wins when both calls change it.
      TextViewBindingExtensionsKt.setText(this.descriptionText, handlerDescriptionText);
      this.exitText.setText(handlerExitText);
      ImageViewBindingExtensionsKt.setScaleTypeBinding(this.headerImage, handlerHeaderImageScaleType);
      this.headerImage.setImageResource(handlerHeaderImageDrawable);
      TextViewBindingExtensionsKt.setText(this.introText, handlerIntroText);
      // Intro visibility follows the getter: a non-null id shows introText and null hides it.
      ViewBindingExtensionsKt.setIsVisible(this.introText, handlerIntroTextJavaLangObjectNull);
      this.titleText.setText(handlerTitleText);
    }
    // The listeners are fixed objects, so they are attached only on 0x2, which is set at
    // construction or by invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.actionButton, mCallback4);
      com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.exitText, mCallback5);
      com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.helpText, mCallback6);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        BaseButtonHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // Exit and help clicks need only the BaseButtonHandler side of the builder. A null handler
        // makes the click do nothing.
        if (handlerJavaLangObjectNull) {
          handler.onExitClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        BaseButtonHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onHelpClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        BaseCameraUiBuilder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          // The begin click is the only case that needs the BaseCameraUiBuilder type itself.
          handler.onBeginClick();
        }
        break;
      }
    }
  }
}
