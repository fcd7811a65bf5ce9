/*
 * Adapts SeekBarBindingAdapter's progress callback to a shared Listener, adding the sourceId from
 * the constructor. The seek bar, the new progress and the fromUser flag pass through unchanged, so
 * the Listener can tell user drags from progress set in code.
 */
package com.dratano.babymonitor.generated.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class OnProgressChanged implements SeekBarBindingAdapter.OnProgressChanged {
    public final Listener listener;
    public final int sourceId;
    public OnProgressChanged(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is false when the progress was set by code rather than by touch.
        this.listener._internalCallbackOnProgressChanged(
            this.sourceId , seekBar, progress, fromUser);
    }
    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , SeekBar seekBar, int progress, boolean fromUser);
    }
}
