// Stand-in for ExoPlayer 2.10/2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served on
// Maven Central): MediaSource, what a player is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
