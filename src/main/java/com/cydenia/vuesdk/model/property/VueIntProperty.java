/*
 * A property typed as int that stores its value as text and parses it on each read.
 */
package com.cydenia.vuesdk.model.property;

public class VueIntProperty extends VueProperty {
    public VueIntProperty() {
        super();
        this.type = VuePropertyType.VuePropertyTypeInt;
    }

    public int getIntValue() {
        // Throws NumberFormatException if the stored text is null or is not a decimal int, for
        // example "abc".
        return Integer.parseInt(this.value);
    }

    public void setIntValue(int value) {
        this.value = String.valueOf(value);
    }
}
