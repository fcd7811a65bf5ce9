package com.dratano.babymonitor.local

/**
 * Returns a string key for an alias; DorelDataBase uses it as its passphrase.
 */
interface KeyStoreKeyProvider {
    fun getKey(alias: String): String
}
