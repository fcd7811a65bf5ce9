// Stand-in for ExoPlayer 2.10/2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served on
// Maven Central): DefaultExtractorsFactory (nothing is extracted).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
