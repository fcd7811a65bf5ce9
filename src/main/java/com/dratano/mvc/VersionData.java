package com.dratano.mvc;

/**
 * Response subclass wrapping a messageId and a CameraVersionObject that is created with default
 * contents.
 */
public class VersionData extends Response {

    public CameraVersionObject data;
    public String messageId;

    public VersionData() {
        data = new CameraVersionObject();
        messageId = "";

    }
}
