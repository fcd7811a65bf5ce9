// Stand-in for libvlc (org.videolan.android:libvlc-all, whose native code cannot load on the JVM):
// Media. It decodes nothing, so it has no tracks and no statistics.
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Media {

    private final List<String> options = new ArrayList<>();

    public Media(LibVLC libVLC, Uri uri) {
    }

    public void addOption(String option) {
        options.add(option);
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    /** Nothing to parse: returns false, as libvlc does when parsing cannot start. */
    public boolean parseAsync(int flags) {
        return false;
    }

    /** Null: a media that was never played has no track. */
    public Track getTrack(int index) {
        return null;
    }

    /** Null: a media that was never played has no statistics. */
    public Stats getStats() {
        return null;
    }

    public void release() {
    }

    public abstract static class Track {
        public String codec;
    }

    public static class VideoTrack extends Track {
        public int width;
        public int height;
        public int frameRateNum;
        public int frameRateDen;
    }

    public static class AudioTrack extends Track {
        public int rate;
    }

    public static class Stats {
        public int demuxReadBytes;
        public int demuxBitrate;
        public int decodedVideo;
        public int displayedPictures;
        public int lostPictures;
        public int decodedAudio;
        public int playedAbuffers;
        public int lostAbuffers;
    }
}
