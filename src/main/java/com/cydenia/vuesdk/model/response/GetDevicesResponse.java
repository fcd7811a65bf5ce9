/*
 * Device-list reply: a result code, a description and the list of VueDevice entries.
 */
package com.cydenia.vuesdk.model.response;

import com.cydenia.vuesdk.model.VueDevice;

import java.util.ArrayList;

public class GetDevicesResponse extends VueBaseResponse {
    public Data data;

    public static class Data {
        public int code;

        public String description;

        public ArrayList<VueDevice> devices;
    }
}
