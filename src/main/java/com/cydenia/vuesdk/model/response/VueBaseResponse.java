package com.cydenia.vuesdk.model.response;

/**
 * Base of every response RestClient parses.
 */
public class VueBaseResponse {
}
