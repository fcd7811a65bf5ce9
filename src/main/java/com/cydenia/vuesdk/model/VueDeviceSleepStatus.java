/*
 * A plain record pairing a camera id with its sleep status string.
 */
package com.cydenia.vuesdk.model;

public class VueDeviceSleepStatus {
    public String cameraId;
    public String sleepStatus;
}
