/*
 * Adapts an OnActionClickListener so that several views can share one Listener: each click calls
 * back with the sourceId given at construction, and that id tells the sources apart.
 */
package com.dratano.babymonitor.generated.callback;

public final class OnActionClickListener implements com.dratano.babymonitor.ext.data_binding.OnActionClickListener {
    public final Listener listener;
    public final int sourceId;
    public OnActionClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onActionClicked() {
        // The listener must be non-null, or this call throws.
        this.listener._internalCallbackOnActionClicked(
            this.sourceId );
    }
    public interface Listener {
        void _internalCallbackOnActionClicked(int sourceId
        );
    }
}
