package com.dratano.mvc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable version record: platform, current version, id, a list of available version strings,
 * and properties described by the inner Property class. It keeps a single property and a list of
 * properties side by side. The constructor creates one default Property for the single field and
 * leaves the list empty.
 */
public class CameraVersionObject implements Serializable {

    public String platform;
    public String currentVersion;
    public int id;
    public List<String> availableVersions;
    public Property property;
    public List<Property> properties;

    public CameraVersionObject() {
        platform = "";
        currentVersion = "";
        id = 0;
        availableVersions = new ArrayList<>();
        property = new Property();
        properties = new ArrayList<>();
    }
    /**
     * As a non-static inner class, each Property holds a hidden reference to its
     * CameraVersionObject, which Java serialization writes too. Creating one outside this class
     * needs an outer instance.
     */
    public class Property implements Serializable{
        public String name;
        public String type;
        public String value;
        public long createdAt;
        public long updatedAt;
        public long syncCompletedAt;
        public long syncRequestedAt;
        public int syncSuccessful;

        public Property() {
            name = "";
            type = "";
            value = "";
            createdAt = 0;
            updatedAt = 0;
            syncCompletedAt = 0;
            syncRequestedAt = 0;
            syncSuccessful = 0;

        }
    }
}
