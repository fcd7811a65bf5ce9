package com.cydenia.vuesdk;

import java.util.HashMap;
import java.util.Map;

public class VueSDKConstants {
    /**
     * Like the other primitive and String constants here, this is inlined into callers at compile
     * time, so changing it needs those callers rebuilt.
     */
    public static final boolean USE_WEBSOCKETS = true;

    // Device connection status.
    public static final String DEVICE_STATUS_OFFLINE = "offline";
    public static final String DEVICE_STATUS_ONLINE = "online";
    public static final String DEVICE_STATUS_SLEEPING = "sleeping";

    // Vue API base url path.
    public static final String VUE_API_BASE = "/api/2";

    // Option name for the VueClient settings.
    public static final String VUE_OPTION_CONNECT_TIMEOUT_MS = "connect_timeout_ms";

    // Default VueClient option for the connection timeout.
    public static final int VUE_OPTION_CONNECT_TIMEOUT_MS_DEFAULT = 30 * 1000;

    // Default timeout for server requests.
    public static final long VUE_SERVER_TIMEOUT_MS_DEFAULT = 10 * 1000;

    // The min and max bitrates for video streaming.
    public static final int MIN_LIVE_STREAM_BITRATE = 400000;
    /**
     * Bitrate bounds span a 25x range, from 400000 up to 10000000.
     */
    public static final int MAX_LIVE_STREAM_BITRATE = 10000000;

    // Map of camera setting keys to corresponding display names.
    public static final Map<String,String> PROPERTY_DISPLAY_NAME_MAP = new HashMap<String, String>() {{
        // This is a HashMap, so iteration does not follow this put order; final fixes only the
        // reference, and entries can still change.
        put("device.mic.enabled", "Microphone Enabled");
        put("device.mic.gain", "Microphone Gain");
        put("device.analytics.motion.enabled", "Motion Detection");
        put("device.analytics.motion.sensitivity", "Motion Sensitivity");
        put("device.analytics.noise.enabled", "Noise Detection");
        put("device.analytics.noise.sensitivity", "Noise Sensitivity");
        put("device.speaker.volume", "Speaker Volume");
        put("device.timezone", "Time Zone");
        put("device.mode.upload", "Upload Mode");
        put("device.video.resolution.bitrate", "Live Video Bitrate");
        put("device.video.resolution.framerate", "Live Video Framerate");
        put("device.video.resolution.height", "Live Video Height");
        put("device.video.resolution.width", "Live Video Width");
        put("device.firmware.version", "Firmware Version");
        put("device.debugging.enabled", "Debugging Enabled");
    }};

    public static final String[] sValidUploadModes = new String[]{"Off", "Activity", "Continuous" };

    /**
     * Enum of the event types represented as strings.
     */
    public enum VueSDKEventType {
        /**
         * Int values are set explicitly, so reordering constants changes ordinal() but not
         * getIntValue().
         */
        Noise(0, "noise"),
        Motion(1, "motion"),
        Person(2, "person"),
        Moisture(3, "moisture"),
        Temperature(4, "temperature"),
        AirQuality(5, "air"),
        /**
         * These two strings match DEVICE_STATUS_ONLINE and DEVICE_STATUS_OFFLINE.
         */
        Online(6, "online"),
        Offline(7, "offline"),
        MotionPir(8, "motion_pir"),
        /**
         * Fallback returned by valueFromTypeString when no other constant matches.
         */
        Invalid(9, "");

        /**
         * Get the event type as a string.
         */
        public String getEventType () {
            return mEventType;
        }

        /**
         * Get the integer representation of the event type.
         */
        public int getIntValue() {
            return mValue;
        }

        public int mValue;
        public String mEventType;

        VueSDKEventType(int value, String eventType) {
            mValue = value;
            mEventType = eventType;
        }

        /**
         * Case-sensitive scan over all constants; unmatched input yields Invalid, and a null
         * argument throws NullPointerException.
         */
        public static VueSDKEventType valueFromTypeString(String eventPostType) {
            for (VueSDKEventType type : VueSDKEventType.values()) {
                if (eventPostType.equals(type.getEventType())) {
                    return type;
                }
            }
            return VueSDKEventType.Invalid;
        }

    }

    // Error types.
    public enum VueErrorType {
        NoInternetConnection,
        NotAuthorized,
        TimedOut,
        Other
    }

    /**
     * Enum for the different type of device settings.
     */
    public enum VueSettingType {
        VueSettingTypeInt,
        VueSettingTypeBool,
        VueSettingTypeText,
        VueSettingTypeMultiChoice,
        VueSettingTypeInvalid
    }

    /**
     * Standard video resolutions.
     */
    public enum VueLiveStreamMode {
        VueLiveSteamModeUnknown,
        VueLiveStreamMode_320x184_10, // width x height _ fps
        VueLiveStreamMode_320x184_15,
        VueLiveStreamMode_320x184_30,
        VueLiveStreamMode_640x360_10,
        VueLiveStreamMode_640x360_15,
        VueLiveStreamMode_640x360_30,
        VueLiveStreamMode_1280x720_10,
        VueLiveStreamMode_1280x720_15,
        VueLiveStreamMode_1280x720_30,
    }

    /**
     * The different types of connections for a video stream.
     */
    public enum VueLiveConnectionType {
        VueLiveConnectionTypeUnknown,
        VueLiveConnectionTypeNotConnceted,
        VueLiveConnectionTypeLocalDirect,
        VueLiveConnectionTypeP2PDirect,
        VueLiveConnectionTypeP2PLocal,
        VueLiveConnectionTypeP2PRelay
    }

    /**
     * Local RTSP connections types.
     */
    public enum VueStreamLocalRTSPEncryptionType {
        VueStreamLocalRTSPEncryptionTLS,
        VueStreamLocalRTSPEncryptionNone
    }
}
