/*
 * Routes View clicks to a shared Listener, tagged with the sourceId given at construction, so that
 * one Listener can tell apart many clickable views.
 */
package com.dratano.babymonitor.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        // The clicked view is forwarded along with the id.
        this.listener._internalCallbackOnClick(
            this.sourceId , view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View view);
    }
}
