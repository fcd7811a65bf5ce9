package com.cydenia.vuesdk.model.response;

/**
 * Error body of a failed REST call; error_description is preferred over data.description.
 */
public class RestErrorResponse {
    public String error_description;
    public Data data;

    public static class Data {
        public String description;
    }
}
