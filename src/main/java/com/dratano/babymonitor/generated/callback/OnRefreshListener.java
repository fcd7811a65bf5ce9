/*
 * Forwards SwipeRefreshLayout refresh requests to a shared Listener with only the sourceId from
 * the constructor. That id lets one Listener serve several refresh layouts.
 */
package com.dratano.babymonitor.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener listener;
    public final int sourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        // Nothing else is passed, so the id is the only way to know which layout asked.
        this.listener._internalCallbackOnRefresh(
            this.sourceId );
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId
        );
    }
}
