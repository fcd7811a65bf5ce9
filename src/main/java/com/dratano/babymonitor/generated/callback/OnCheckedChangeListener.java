/*
 * Turns CompoundButton check changes into calls on a shared Listener, passing the button and its
 * new state together with the sourceId. The sourceId lets one Listener serve several buttons.
 */
package com.dratano.babymonitor.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener listener;
    public final int sourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button and isChecked are forwarded unchanged.
        this.listener._internalCallbackOnCheckedChanged(
            this.sourceId , button, isChecked);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton button, boolean isChecked);
    }
}
