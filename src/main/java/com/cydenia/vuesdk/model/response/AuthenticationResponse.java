package com.cydenia.vuesdk.model.response;

/**
 * RestClient wraps the token body as { "data" : body } before parsing.
 */
public class AuthenticationResponse extends VueBaseResponse {
    public Data data;

    public static class Data {
        public String access_token;
    }
}
