// Stand-in for ExoPlayer 2.10/2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served on
// Maven Central): DefaultDataSourceFactory (nothing is loaded).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {

    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
