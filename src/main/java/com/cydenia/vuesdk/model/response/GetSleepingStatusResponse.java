/*
 * Sleeping-status reply: result code, description, device id and status string.
 */
package com.cydenia.vuesdk.model.response;

public class GetSleepingStatusResponse extends VueBaseResponse {
    public Data data;

    public static class Data {
        public int code;
        public String description;
        public String deviceId;
        public String status;
    }
}
