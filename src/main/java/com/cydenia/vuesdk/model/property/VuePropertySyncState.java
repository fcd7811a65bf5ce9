/*
 * Derives a property's sync status from three optional values on a raw property: when the sync was
 * requested, when it completed, and whether it succeeded. The constructor first turns the text
 * success flag into a Boolean. It then matches the combination of the three values against four
 * known states. Any other combination is logged and marked Unknown.
 */
package com.cydenia.vuesdk.model.property;

import android.util.Log;

public class VuePropertySyncState {
    public enum VuePropertySyncStatus {
        VuePropertySyncStatusPending,
        VuePropertySyncStatusRequested,
        VuePropertySyncStatusSucceeded,
        VuePropertySyncStatusFailed,
        VuePropertySyncStatusUnknown
    }

    public static final String TAG = VuePropertySyncStatus.class.getSimpleName();

    public Long syncCompletedAt;
    public Long syncRequestedAt;
    public Boolean syncSuccessful;
    public VuePropertySyncStatus syncStatus;

    public VuePropertySyncState(VueRawProperty rawProperty) {
        this.syncCompletedAt = rawProperty.syncCompletedAt;
        this.syncRequestedAt = rawProperty.syncRequestedAt;
        if (rawProperty.syncSuccessful != null) {
            // Only "true" and "1" mean success. Any other non-null text, such as "false" or "0",
            // gives false, and null leaves the flag null.
            this.syncSuccessful = rawProperty.syncSuccessful.equals("true") ||
                                  rawProperty.syncSuccessful.equals("1");
        }

        // With nothing set the status is Pending, and with only a request time it is Requested.
        // With request and completion times plus a flag, it is Succeeded or Failed according to
        // that flag. A completion time without a request time, or a flag without a completion
        // time, matches no branch and ends as Unknown.
        if (this.syncRequestedAt == null &&
                this.syncCompletedAt == null &&
                this.syncSuccessful == null) {
            this.syncStatus = VuePropertySyncStatus.VuePropertySyncStatusPending;
        } else if (this.syncRequestedAt != null &&
                this.syncCompletedAt == null &&
                this.syncSuccessful == null) {
            this.syncStatus = VuePropertySyncStatus.VuePropertySyncStatusRequested;
        } else if (this.syncRequestedAt != null &&
                this.syncCompletedAt != null &&
                this.syncSuccessful != null &&
                this.syncSuccessful) {
            this.syncStatus = VuePropertySyncStatus.VuePropertySyncStatusSucceeded;
        } else if (this.syncRequestedAt != null &&
                this.syncCompletedAt != null &&
                this.syncSuccessful != null &&
                !this.syncSuccessful) {
            this.syncStatus = VuePropertySyncStatus.VuePropertySyncStatusFailed;

        } else {
            Log.e(TAG, "Unknown Sync Status for property: " +
                    rawProperty.name + " for deviceId:" +
                    (rawProperty.deviceId != null ? rawProperty.deviceId : ""));
            this.syncStatus = VuePropertySyncStatus.VuePropertySyncStatusUnknown;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the success flag and both timestamps; the status is not compared, because the
        // constructor derives it from these three values.
        if (obj instanceof VuePropertySyncState) {
            VuePropertySyncState other = (VuePropertySyncState) obj;
            // Timestamps are boxed, so compare by value rather than by reference
            return (other.syncSuccessful == this.syncSuccessful) &&
                    (other.syncRequestedAt == null ? this.syncRequestedAt == null
                            : other.syncRequestedAt.equals(this.syncRequestedAt)) &&
                    (other.syncCompletedAt == null ? this.syncCompletedAt == null
                            : other.syncCompletedAt.equals(this.syncCompletedAt));
        }
        return false;
    }
}
