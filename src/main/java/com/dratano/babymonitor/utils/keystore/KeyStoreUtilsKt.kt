/*
 * Produces a per-alias public-key string backed by the Android Keystore. getKey creates an RSA key
 * pair under the alias when the alias or its certificate is absent. It then returns the public key
 * encoded by publicKeyToString. The device's ANDROID_ID is returned instead when generation throws
 * or no public key is found.
 */
@file:JvmName("KeyStoreUtilsKt")

package com.dratano.babymonitor.utils.keystore

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.security.auth.x500.X500Principal

@SuppressLint("HardwareIds")
@Suppress("DEPRECATION")
fun getKey(context: Context, alias: String): String {

    val keyStore = KeyStore.getInstance("AndroidKeyStore")

    // This value is read first so it can serve as every fallback result.
    val deviceId = android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
    keyStore.load(null)

    // An alias without a certificate is treated like a missing one.
    if (!keyStore.containsAlias(alias) || keyStore.getCertificate(alias) == null) {
        val keyPair: KeyPair?
        var generator: KeyPairGenerator? = null
        try {
            generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

            // API 23 and later use KeyGenParameterSpec. Older releases use the deprecated
            // KeyPairGeneratorSpec, which takes a certificate subject, serial and validity range.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                //use KeyGenParameterSpec
                generator.initialize(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY or KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .build())

            } else {

                //use simple KeyPairGeneratorSpec

                //start date
                val start = Calendar.getInstance()

                //end date
                val end = Calendar.getInstance()
                // Validity runs from now to 100 years ahead.
                end.add(Calendar.YEAR, 100)

                generator.initialize(KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setSubject(X500Principal("CN=$alias"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build())
            }
            keyPair = generator.generateKeyPair()
            return keyPair?.public?.publicKeyToString() ?: deviceId
        } catch (e: Exception) {
            e.printStackTrace()

        }

    } else {
        // Existing entries reuse the certificate's public key, and no new pair is made.
        val publicKey = keyStore.getCertificate(alias)?.publicKey ?: return deviceId

        return publicKey.publicKeyToString()
    }


    return deviceId
}



fun Key.publicKeyToString(): String {
    val pemContent: String
    try {
        //use standard java api
        val keyFact = KeyFactory.getInstance("RSA")
        // KeyFactory converts the key into its X.509 SubjectPublicKeyInfo bytes.
        val x509EncodedKeySpec = keyFact.getKeySpec(this, X509EncodedKeySpec::class.java)
        // Base64.DEFAULT inserts line breaks, so the result can span several lines.
        pemContent = Base64.encodeToString(x509EncodedKeySpec.encoded, Base64.DEFAULT)
    } catch (e: Exception) {
        Log.d("KeyStore", "exception: $e")
        return ""
    }

    return pemContent
}
