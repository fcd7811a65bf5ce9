/*
 * Extends the base message with a Data payload made of a numeric code and a description, and
 * overrides the copy so that the payload is copied too.
 */
package com.cydenia.vuesdk.model;

import android.text.TextUtils;

public class Message extends BaseMessage {

    public Data data;

    public static class Data {
        public int code;
        public String description;
    }

    @Override
    public BaseMessage createCopy() {
        Message message = new Message();
        message.handle = this.handle;

        if (!TextUtils.isEmpty(this.messageId)) {
            message.messageId = String.copyValueOf(this.messageId.toCharArray());
        }
        if (!TextUtils.isEmpty(this.type)) {
            message.type = String.copyValueOf(this.type.toCharArray());
        }
        if (!TextUtils.isEmpty(this.sender)) {
            message.sender = String.copyValueOf(this.sender.toCharArray());
        }
        message.sequence = this.sequence;
        if (!TextUtils.isEmpty(this.raw)) {
            message.raw = String.copyValueOf(this.raw.toCharArray());
        }
        // A null payload stays null; otherwise a fresh Data is built, and an empty description
        // becomes null just as the string fields do.
        if (this.data != null) {
            message.data = new Data();
            if (!TextUtils.isEmpty(this.data.description)) {
                message.data.description = String.copyValueOf(this.data.description.toCharArray());
            }
            message.data.code = this.data.code;
        }

        return message;
    }
}
