/*
 * A plain data record describing one device, including its parent device id and thumbnail URL.
 */
package com.cydenia.vuesdk.model;

public class VueDevice {
    public String identifier;
    public String name;
    public String parentDeviceId;
    public String type;
    public String status;
    public String thumbnailUrl;
}
