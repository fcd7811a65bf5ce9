/*
 * Parsed events reply; its code and description sit beside the events list in one data object.
 */
package com.cydenia.vuesdk.model.response;

import com.cydenia.vuesdk.model.VueEvent;

import java.util.ArrayList;

/**
 * The event list is under data.
 */
public class GetEventsResponse extends VueBaseResponse {
    public Data data;

    public static class Data {
        public int code;

        public String description;

        public ArrayList<VueEvent> events;
    }
}
