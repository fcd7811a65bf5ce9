// Stand-in for ExoPlayer 2.10/2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served on
// Maven Central): DefaultTrackSelector (no tracks to select).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
