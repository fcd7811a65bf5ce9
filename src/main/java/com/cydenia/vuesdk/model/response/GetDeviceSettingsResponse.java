/*
 * Models a device-settings response whose data object carries a code, a description and a list of
 * VueSetting entries.
 */
package com.cydenia.vuesdk.model.response;

import com.cydenia.vuesdk.model.setting.VueSetting;

import java.util.ArrayList;

public class GetDeviceSettingsResponse extends VueBaseResponse
{

    public static class Data
    {
        public int code;
        public String description;
        public ArrayList<VueSetting> deviceSettings;
    }

    public Data data;
}
