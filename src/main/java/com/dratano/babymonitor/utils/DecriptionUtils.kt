/*
 * Each getter decrypts an encrypted string with a fixed key and parses the resulting JSON with
 * Gson into its target type: an access key or RTSP credentials.
 */
package com.dratano.babymonitor.utils

import com.google.gson.Gson
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.model.DorelAccessKey
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LocalRtspCredentials
import com.scottyab.aescrypt.AESCrypt

fun getDorelAccessKey(dorelData: String):DorelAccessKey{
    return Gson().fromJson(dorelData.decrypt(), DorelAccessKey::class.java)
}

fun getTekAccessKey(tekData: String):DomainEntity.TekAccessKey{
    return Gson().fromJson(tekData.decrypt(), DomainEntity.TekAccessKey::class.java)
}


fun getLocalRtspCredentials(tekData: String):LocalRtspCredentials{
    return Gson().fromJson(tekData.decrypt(), LocalRtspCredentials::class.java)
}

/**
 * Any failure thrown by AESCrypt propagates unchanged to the callers of all three getters.
 */
fun String.decrypt():String{
    return AESCrypt.decrypt("AES_KEY_PLACEHOLDER", this)

}
