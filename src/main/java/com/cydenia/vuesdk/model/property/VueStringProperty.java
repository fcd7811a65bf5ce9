/*
 * A property typed as string whose accessors read and write the stored text unchanged, null
 * included.
 */
package com.cydenia.vuesdk.model.property;

public class VueStringProperty extends VueProperty {
    public VueStringProperty() {
        super();
        this.type = VuePropertyType.VuePropertyTypeString;
    }

    public String getStringValue() {
        return this.value;
    }

    public void setStringValue(String value) {
        this.value = value;
    }
}
