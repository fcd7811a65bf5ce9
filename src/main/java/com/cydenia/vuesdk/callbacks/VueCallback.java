/*
 * Wraps a P2P response callback so that results reach the subclass actions only until cancel() is
 * called. It also records its creation time in milliseconds.
 */
package com.cydenia.vuesdk.callbacks;

import com.cydenia.vuesdk.internal.callbacks.P2PResponseCallback;
import com.cydenia.vuesdk.model.response.VueErrorResponse;

import java.util.Date;

public abstract class VueCallback<T> implements P2PResponseCallback<T> {

  public boolean mCancelled = false;
  public long mCreatedTime = (new Date()).getTime();
  public final static String TAG = "VueCallback";

  public VueCallback() {

  }

  public final void cancel() {
    this.mCancelled = true;
  }

  public abstract void onSuccessAction(T response);

  public abstract void onFailedAction(VueErrorResponse error);

  /**
   * Once the callback is cancelled, the response is dropped and the subclass is never notified.
   */
  public final void onSuccess(T response) {
    if (!mCancelled) this.onSuccessAction(response);
  }

  public final void onFailure(VueErrorResponse error) {
    if (!mCancelled) this.onFailedAction(error);
  }
}
