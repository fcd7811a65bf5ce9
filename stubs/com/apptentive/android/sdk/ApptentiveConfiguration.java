// Stand-in for Apptentive 5.x (com.apptentive:apptentive-android, not served on Maven Central):
// ApptentiveConfiguration, the app key and signature an app registers with.
package com.apptentive.android.sdk;

public class ApptentiveConfiguration {

    private final String apptentiveKey;
    private final String apptentiveSignature;
    private boolean shouldEncryptStorage;

    public ApptentiveConfiguration(String apptentiveKey, String apptentiveSignature) {
        this.apptentiveKey = apptentiveKey;
        this.apptentiveSignature = apptentiveSignature;
    }

    public void setShouldEncryptStorage(boolean shouldEncryptStorage) {
        this.shouldEncryptStorage = shouldEncryptStorage;
    }
}
