package com.cydenia.vuesdk.model;

/**
 * JSON aux message received over a tunnel, e.g. { "id" : "live_stream_mode", ... }.
 */
public class TunnelAuxMessage {
    public String id;
}
