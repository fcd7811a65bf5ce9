/*
 * Represents a device setting built from a raw property. The factory picks a typed subclass from
 * the raw type string, copies the fields, looks up a display name and derives the sync state.
 * Identity is the pair of device id and name, so two instances with different values or sync
 * states still compare equal.
 */
package com.cydenia.vuesdk.model.property;

import com.cydenia.vuesdk.VueSDKConstants;

public class VueProperty {
    public enum VuePropertyType {
        VuePropertyTypeInt,
        VuePropertyTypeBool,
        VuePropertyTypeString,
        VuePropertyTypeInvalid
    }

    public String deviceId;
    public String name;
    public String displayName;
    public String value;
    public VuePropertyType type = VuePropertyType.VuePropertyTypeInvalid;
    public long updatedAt;
    public long createdAt;

    public VuePropertySyncState syncState;

    public static VueProperty newInstance(VueRawProperty rawProperty, String deviceId) {
        VueProperty property;
        // Matching is exact and case-sensitive. Only "bool", "int" and "string" select a subclass;
        // any other type, such as "Bool", falls back to a plain VueProperty whose type stays
        // Invalid. A null raw type throws.
        if (rawProperty.type.equals("bool")) {
            property = new VueBoolProperty();
        } else if (rawProperty.type.equals("int")) {
            property = new VueIntProperty();
        } else if (rawProperty.type.equals("string")) {
            property = new VueStringProperty();
        } else {
            property = new VueProperty();
        }

        property.deviceId = deviceId;
        property.name = rawProperty.name;
        property.displayName = VueSDKConstants.PROPERTY_DISPLAY_NAME_MAP.get(property.name);
        property.value = rawProperty.value;
        property.updatedAt = rawProperty.updatedAt;
        property.createdAt = rawProperty.createdAt;
        property.syncState = new VuePropertySyncState(rawProperty);
        return property;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof VueProperty) {
            VueProperty other = (VueProperty) o;
            return (other.deviceId != null ? other.deviceId.equals(deviceId) : deviceId == null) &&
                    name.equals(other.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals uses, so equal properties hash alike; a null
        // field contributes 0.
        int result = deviceId != null ? deviceId.hashCode() : 0;
        return 31 * result + (name != null ? name.hashCode() : 0);
    }
}
