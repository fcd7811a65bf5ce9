/*
 * A plain message record with a handle, ids, type, sender, sequence number and raw text, plus a
 * method that copies it field by field into a new instance.
 */
package com.cydenia.vuesdk.model;

import android.text.TextUtils;

public class BaseMessage {
    public long handle;
    public String messageId;
    public String type;
    public String sender;
    public int sequence;
    public String raw;

    /**
     * Copies primitives directly and copies each string through copyValueOf on its char array, so
     * the copy holds new String objects. A null or empty source string leaves the copy's field
     * null, so an empty string does not survive copying.
     */
    public BaseMessage createCopy() {
        BaseMessage baseMessage = new BaseMessage();
        baseMessage.handle = this.handle;

        if (!TextUtils.isEmpty(this.messageId)) {
            baseMessage.messageId = String.copyValueOf(this.messageId.toCharArray());
        }
        if (!TextUtils.isEmpty(this.type)) {
            baseMessage.type = String.copyValueOf(this.type.toCharArray());
        }
        if (!TextUtils.isEmpty(this.sender)) {
            baseMessage.sender = String.copyValueOf(this.sender.toCharArray());
        }
        baseMessage.sequence = this.sequence;
        if (!TextUtils.isEmpty(this.raw)) {
            baseMessage.raw = String.copyValueOf(this.raw.toCharArray());
        }

        return baseMessage;
    }
}
