/*
 * Thumbnail reply: code, description, device serial and a jpeg string.
 */
package com.cydenia.vuesdk.model.response;

public class ThumbReceivedResponse {
    public Data data;

    public static class Data {
        public int code;
        public String description;
        public String deviceSerial;
        public String jpeg;
    }
}
