/*
 * Adapts ZoomableTextureView's click callback to a shared Listener, passing only the sourceId from
 * the constructor. That id tells apart the views that share one Listener.
 */
package com.dratano.babymonitor.generated.callback;

import com.dratano.babymonitor.ui.baby_monitoring.live_stream.player.ZoomableTextureView;

public final class OnClickListener1 implements ZoomableTextureView.OnClickListener {
    public final Listener listener;
    public final int sourceId;
    public OnClickListener1(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onClicked() {
        // The callback carries no view, so the sourceId alone identifies the source.
        this.listener._internalCallbackOnClicked(
            this.sourceId );
    }
    public interface Listener {
        void _internalCallbackOnClicked(int sourceId
        );
    }
}
