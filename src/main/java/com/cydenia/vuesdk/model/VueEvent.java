/*
 * A plain record of one event: its type, subtype, device, id and UTC time.
 */
package com.cydenia.vuesdk.model;

public class VueEvent {
    public String type;
    public String subType;
    public String deviceId;
    public String id;
    public long utcTime;
}
