package com.cydenia.vuesdk.model;

/**
 * Data of an open P2P tunnel; its presence alone marks the tunnel as reusable.
 */
public class TunnelData {
}
