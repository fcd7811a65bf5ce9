// Stand-in for libvlc (org.videolan.android:libvlc-all, whose native code cannot load on the JVM):
// MediaPlayer. It shows no picture. It keeps the state libvlc reports (play, pause, stop, volume)
// and sends the matching events on the looper of the thread that made it, Vout once a playing
// player has its views attached, and TimeChanged every second while it plays.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaPlayer {

    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final Vout vout = new Vout();
    private Media media;
    private EventListener eventListener;
    private int playerState;
    private int volume = 100;
    private final Runnable timeChanged = new Runnable() {
        @Override
        public void run() {
            if (playerState == STATE_PLAYING) {
                send(Event.TimeChanged);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public MediaPlayer(LibVLC libVLC) {
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public int getPlayerState() {
        return playerState;
    }

    public boolean isPlaying() {
        return playerState == STATE_PLAYING;
    }

    public int getVolume() {
        return volume;
    }

    /** Returns 0, as libvlc does when the volume was set. */
    public int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public void setVideoTrackEnabled(boolean enabled) {
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void play() {
        if (media != null && playerState != STATE_PLAYING) {
            playerState = STATE_PLAYING;
            send(Event.Playing);
            if (vout.attached) {
                send(Event.Vout);
            }
            handler.removeCallbacks(timeChanged);
            handler.postDelayed(timeChanged, 1000);
        }
    }

    public void pause() {
        if (playerState == STATE_PLAYING) {
            playerState = STATE_PAUSED;
            send(Event.Paused);
        }
    }

    public void stop() {
        if (playerState == STATE_PLAYING || playerState == STATE_PAUSED) {
            playerState = STATE_STOPPED;
            send(Event.Stopped);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        eventListener = null;
        media = null;
    }

    private void send(int type) {
        final Event event = new Event(type);
        handler.post(() -> {
            EventListener listener = eventListener;
            if (listener != null) {
                listener.onEvent(event);
            }
        });
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int TimeChanged = 0x10b;
        public static final int Vout = 0x112;

        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    private final class Vout implements IVLCVout {

        private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();
        private TextureView textureView;
        private boolean attached;

        @Override
        public void setVideoView(TextureView textureView) {
            this.textureView = textureView;
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener) {
            if (textureView != null && !attached) {
                attached = true;
                for (Callback callback : callbacks) {
                    callback.onSurfacesCreated(this);
                }
                if (playerState == STATE_PLAYING) {
                    send(Event.Vout);
                }
            }
        }

        @Override
        public void detachViews() {
            if (attached) {
                attached = false;
                for (Callback callback : callbacks) {
                    callback.onSurfacesDestroyed(this);
                }
            }
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }

        @Override
        public void addCallback(Callback callback) {
            callbacks.addIfAbsent(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }
    }
}
