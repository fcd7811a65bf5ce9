// Stand-in for ExoPlayer 2.10/2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served on
// Maven Central): ui.PlayerControlView; only its VisibilityListener is used, by PlayerView.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {

    private PlayerControlView() {
    }

    public interface VisibilityListener {

        void onVisibilityChange(int visibility);
    }
}
