/*
 * Raw properties reply for a device. A reply may fill either the properties list or the single
 * property, and GetPropertiesResponse reads both.
 */
package com.cydenia.vuesdk.model.response;

import com.cydenia.vuesdk.model.property.VueRawProperty;

import java.util.ArrayList;

public class GetRawPropertiesResponse extends VueBaseResponse {

    public Data data;

    public static class Data {
        public int code;

        public String description;

        public String deviceId;

        public ArrayList<VueRawProperty> properties;

        public VueRawProperty property;
    }
}
