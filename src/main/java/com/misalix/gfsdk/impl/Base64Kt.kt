/*
 * Extension helpers over android.util.Base64 that default to NO_WRAP, so encoded text carries no
 * line breaks. They also turn a Base64 X.509 key string into an RSA PublicKey.
 */
package com.misalix.gfsdk.impl

import android.util.Base64
import timber.log.Timber
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

fun ByteArray.encodeBase64(flags: Int = Base64.NO_WRAP): String {
    return Base64.encodeToString(this, flags)
}

/**
 * Returns null instead of throwing when the text is not valid Base64 or is not an RSA X.509 key.
 * The exception is only logged.
 */
fun String.parsePublicKey(): PublicKey? {
    return try {
        val keySpec = X509EncodedKeySpec(decodeBase64())
        KeyFactory.getInstance("RSA").generatePublic(keySpec)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

fun String.decodeBase64(flags: Int = Base64.NO_WRAP): ByteArray {
    return Base64.decode(this, flags)
}
