/*
 * Implements KeyStoreKeyProvider by passing the held Context and the alias to the top-level getKey
 * helper.
 */
package com.dratano.babymonitor.utils.keystore

import android.content.Context
import com.dratano.babymonitor.local.KeyStoreKeyProvider

class KeyStoreKeyProviderImpl(private val context: Context) : KeyStoreKeyProvider {

    override fun getKey(alias: String): String {
        return getKey(context, alias)
    }

}
