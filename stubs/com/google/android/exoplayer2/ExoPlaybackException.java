// Stand-in for ExoPlayer 2.10/2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served on
// Maven Central): ExoPlaybackException, the error a player reports.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
