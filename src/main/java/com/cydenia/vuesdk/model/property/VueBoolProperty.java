/*
 * A property typed as bool that stores its value as text and converts it on each read or write.
 */
package com.cydenia.vuesdk.model.property;

public class VueBoolProperty extends VueProperty {
    public VueBoolProperty() {
        super();
        this.type = VuePropertyType.VuePropertyTypeBool;
    }

    /**
     * Boolean.parseBoolean returns true only for "true", ignoring case; null, "1" or any other
     * text gives false.
     */
    public boolean getBoolValue() {
        return Boolean.parseBoolean(this.value);
    }

    public void setBoolValue(boolean value) {
        this.value = String.valueOf(value);
    }
}
