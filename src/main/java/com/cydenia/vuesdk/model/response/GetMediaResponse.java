/*
 * Parsed media reply; its code and description sit beside the media list in one data object.
 */
package com.cydenia.vuesdk.model.response;

import com.cydenia.vuesdk.model.VueMediaItem;

import java.util.ArrayList;

/**
 * The media list is under data.
 */
public class GetMediaResponse extends VueBaseResponse {
    public Data data;

    public static class Data {
        public int code;

        public String description;

        public ArrayList<VueMediaItem> media;
    }
}
