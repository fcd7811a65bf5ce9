// Stand-in for libvlc (org.videolan.android:libvlc-all, whose native code cannot load on the JVM):
// LibVLC, the library instance that media and players are made with.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {

    public LibVLC(Context context, ArrayList<String> options) {
    }

    public void release() {
    }
}
