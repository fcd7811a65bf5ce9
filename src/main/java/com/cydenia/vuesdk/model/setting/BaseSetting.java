package com.cydenia.vuesdk.model.setting;

/**
 * A device setting as the server sends it; type is "int", "bool", "string" or "enum".
 */
public class BaseSetting {
    public String type;
    public String[] values;
    public String name;
    public boolean editable;
    public String state;
}
