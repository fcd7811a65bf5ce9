/*
 * A plain record of one media item for a device, with its time, duration, key, type and storage
 * location.
 */
package com.cydenia.vuesdk.model;

public class VueMediaItem {

    public long utcTime;
    public String deviceId;
    public long id;
    public String type;
    public String key;
    public long duration;
    public int contiguous;
    public VueStorage storage;

}
