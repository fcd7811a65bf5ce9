package com.cydenia.vuesdk.model.response;

import com.cydenia.vuesdk.model.VueMediaVideoAvailItem;

import java.util.ArrayList;

/**
 * data.media is what the server reports; data.videoSegments is filled in by VueClient, each
 * segment a run of back-to-back items, oldest first.
 */
public class GetVideoSegmentsResponse extends VueBaseResponse {
    public Data data;

    public static class Data {
        public int code;

        public String description;

        public ArrayList<VueMediaVideoAvailItem> media;

        public ArrayList<ArrayList<VueMediaVideoAvailItem>> videoSegments;
    }
}
