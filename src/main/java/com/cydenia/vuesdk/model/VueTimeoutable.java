package com.cydenia.vuesdk.model;

/**
 * Something VueTimeoutUtil calls back when its timeout fires.
 */
public interface VueTimeoutable {
    void timeout();
}
