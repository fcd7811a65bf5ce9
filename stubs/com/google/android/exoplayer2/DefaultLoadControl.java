// Stand-in for ExoPlayer 2.10/2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served on
// Maven Central): DefaultLoadControl (nothing is buffered).
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
