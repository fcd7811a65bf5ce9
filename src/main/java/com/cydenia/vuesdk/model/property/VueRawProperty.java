/*
 * Unconverted property fields, with nullable sync timestamps and the success flag kept as text,
 * which VueProperty and VuePropertySyncState turn into typed values.
 */
package com.cydenia.vuesdk.model.property;

public class VueRawProperty {
    public String deviceId;
    public String type;
    public String name;
    public String value;
    public long updatedAt;
    public long createdAt;
    public Long syncCompletedAt;
    public Long syncRequestedAt;
    public String syncSuccessful;
}
