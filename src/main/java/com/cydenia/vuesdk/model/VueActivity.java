/*
 * Groups timed events from one device into an activity with a start and end time, and classifies
 * it lazily. Each classifier caches its answer in a boxed Boolean field, where null means not yet
 * computed, so later changes to deviceId or events are not seen once a result is cached.
 */
package com.cydenia.vuesdk.model;

import android.text.TextUtils;

import com.cydenia.vuesdk.VueSDKConstants;

import java.util.ArrayList;

public class VueActivity {
    public static class SingleActivityEvent {
        public long time;
        public String type;
        public String id;
    }

    public String deviceId;
    public boolean eventComplete;
    public ArrayList<SingleActivityEvent> events = new ArrayList<SingleActivityEvent>();
    public long startTime;
    public long endTime;

    public Boolean mGapActivity;
    /**
     * An activity with a null or empty device id counts as a gap.
     */
    public boolean isGapActivity() {
        if (mGapActivity != null) {
            return mGapActivity;
        }

        mGapActivity = TextUtils.isEmpty(this.deviceId);

        return mGapActivity;
    }

    public Boolean mIsMotion;
    public boolean isMotionActivity() {
        if (mIsMotion != null) {
            return mIsMotion;
        }

        // Returns true at the first event whose type maps to Motion or MotionPir; an empty list
        // caches false.
        for (SingleActivityEvent event : events) {
            if (VueSDKConstants.VueSDKEventType.valueFromTypeString(event.type) == VueSDKConstants.VueSDKEventType.Motion ||
                    VueSDKConstants.VueSDKEventType.valueFromTypeString(event.type) == VueSDKConstants.VueSDKEventType.MotionPir ) {
                mIsMotion = true;
                return mIsMotion;
            }
        }

        mIsMotion = false;

        return mIsMotion;
    }

    public Boolean mIsNoise;
}
