package com.cydenia.vuesdk.model.response;

/**
 * Generic reply; messageId is "ok" on success.
 */
public class VueResponse extends VueBaseResponse {
    public String messageId;
}
