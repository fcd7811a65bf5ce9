/*
 * Per-device mode entry pairing a device identifier with its settings.
 */
package com.cydenia.vuesdk.model.setting;

public class DeviceModeSetting {

    public String identifier;

    public DeviceModeSettingConfiguration settings;
}
