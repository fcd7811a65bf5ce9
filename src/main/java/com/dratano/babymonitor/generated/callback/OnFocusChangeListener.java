/*
 * Sends View focus changes to a shared Listener, adding the sourceId from the constructor. This
 * lets one Listener handle focus for several views and know which one changed.
 */
package com.dratano.babymonitor.generated.callback;

import android.view.View;

public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    public final Listener listener;
    public final int sourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is forwarded as given, so the Listener sees both gaining and losing focus.
        this.listener._internalCallbackOnFocusChange(
            this.sourceId , view, hasFocus);
    }
    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId , View view, boolean hasFocus);
    }
}
