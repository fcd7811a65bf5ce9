package com.cydenia.vuesdk.model;

/**
 * Storage record of a media item.
 */
public class VueStorage {
}
