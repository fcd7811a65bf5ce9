/*
 * Forwards TextView editor actions to a shared Listener, adding the sourceId given at
 * construction. The Listener's boolean result is returned as is, so the Listener decides whether
 * the action counts as handled.
 */
package com.dratano.babymonitor.generated.callback;

import android.view.KeyEvent;
import android.widget.TextView;

public final class OnEditorActionListener implements TextView.OnEditorActionListener {
    public final Listener listener;
    public final int sourceId;
    public OnEditorActionListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // actionId and event are passed unchanged; event may be null when no key caused the
        // action.
        return this.listener._internalCallbackOnEditorAction(
            this.sourceId , view, actionId, event);
    }
    public interface Listener {
        boolean _internalCallbackOnEditorAction(int sourceId , TextView view, int actionId, KeyEvent event);
    }
}
