/*
 * Enum constants that each store a fixed tag string in mTag.
 */
package com.cydenia.vuesdk.util;

public enum TicketTags {
    TVUE_2381("TVUE_2381"),
    TVUE_2975("TVUE-2975")
    ;

    public final String mTag;

    TicketTags(String tag) {
        mTag = tag;
    }

    public void d(String message) {
    }
}
