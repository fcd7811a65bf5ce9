/*
 * Adapts TextViewBindingAdapter's text-change callback to a shared Listener, adding the sourceId
 * from the constructor. text, start, before and count pass through unchanged.
 */
package com.dratano.babymonitor.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    public final Listener listener;
    public final int sourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Example: typing one character at position 3 gives start 3, before 0 and count 1.
        this.listener._internalCallbackOnTextChanged(
            this.sourceId , text, start, before, count);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , CharSequence text, int start, int before, int count);
    }
}
