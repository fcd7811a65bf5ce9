/*
 * Per-device mode flags for privacy mode and notifications.
 */
package com.cydenia.vuesdk.model.setting;

public class DeviceModeSettingConfiguration {
    public boolean privacyMode;
    public boolean notifications;
}
