/*
 * Extension functions over android.util.Base64 that convert bytes and UTF-8 text to and from two
 * forms: standard single-line Base64 and unpadded URL-safe Base64.
 */
package io.codevo.misalix.sealmfa

fun String.encodeUtf8UrlSafe() =
    this.toByteArray().encodeUrlSafe()

fun String.decodeBase64ToUtf8(): String {
    return this.decodeBase64().toString(Charsets.UTF_8)
}

/**
 * The output uses '-' and '_' and has no trailing '=', so it must be read back with decodeUrlSafe
 * rather than decodeBase64.
 */
fun ByteArray.encodeUrlSafe(): String {
    return android.util.Base64.encodeToString(this, android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE)
}

fun ByteArray.encodeBase64(): String {
    return android.util.Base64.encodeToString(this, android.util.Base64.NO_WRAP)
}

fun String.decodeBase64(): ByteArray {
    return android.util.Base64.decode(this, android.util.Base64.NO_WRAP)
}

fun String.decodeUrlSafe(): ByteArray {
    return android.util.Base64.decode(this, android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE)
}

fun String.decodeUrlSafeToUtf8(): String {
    return this.decodeUrlSafe().decodeToString()
}

fun String.encodeUtf8Base64() =
    this.toByteArray().encodeBase64()
