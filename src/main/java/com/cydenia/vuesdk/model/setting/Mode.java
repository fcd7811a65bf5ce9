/*
 * Named mode holding the list of per-device settings.
 */
package com.cydenia.vuesdk.model.setting;

import java.util.ArrayList;

public class Mode {
    public String identifier;

    public ArrayList<DeviceModeSetting> devices;
}
