// Stand-in for libvlc (org.videolan.android:libvlc-all, whose native code cannot load on the JVM):
// IVLCVout, the video output a player draws on.
package org.videolan.libvlc;

import android.view.TextureView;

public interface IVLCVout {

    void setVideoView(TextureView textureView);

    void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener);

    void detachViews();

    boolean areViewsAttached();

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen);
    }

    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }
}
