package com.cydenia.vuesdk.model;

/**
 * One stretch of recorded video reported by the video availability query.
 */
public class VueMediaVideoAvailItem extends VueMediaItem {
}
