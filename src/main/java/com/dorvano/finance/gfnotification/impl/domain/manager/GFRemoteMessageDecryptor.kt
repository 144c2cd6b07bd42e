/*
 * Decrypts an encrypted push payload in place and returns the same JSONObject. When the
 * encryptedKey and encryptedContent fields are both non-empty, the crypto manager decrypts the
 * content with the key. The resulting plaintext JSON supplies title, message and notification
 * values that overwrite the payload's own. Exceptions are logged and swallowed, so callers get the
 * input object back whether or not it changed.
 */
package com.dorvano.finance.gfnotification.impl.domain.manager

import com.dorvano.finance.gfcore.extensions.nullIfEmpty
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import javax.inject.Inject
import org.json.JSONObject

class GFRemoteMessageDecryptor @Inject constructor(private val cryptoManager: GFCryptoManager) {
    init {
        GFLogger.baseLog(GFLogLevel.D, message = "init GFRemoteMessageDecryptor")
    }

    /**
     * Decrypts message with the following format:
     * {
     *     "encryptedKey": "{{ encrypted-key }}",
     *     "encryptedContent":"{{ content-with-encrypted-parts }}"
     * }
     */
    fun decrypt(content: JSONObject): JSONObject {
        // optString yields an empty string for a missing key, so a payload lacking either field is
        // returned untouched.
        if (
            content.optString("encryptedKey").isNotEmpty() &&
            content.optString("encryptedContent").isNotEmpty()
        ) {
            try {
                val encryptedContent = content.optString("encryptedContent")
                val encryptedKey = content.optString("encryptedKey")
                // A null result means decryption failed; the elvis branch logs it and content
                // stays unchanged.
                cryptoManager.decryptWithKey(encryptedKey, encryptedContent)?.also {
                    val json = JSONObject(it)
                    // Blank decrypted fields are skipped, so an existing title is kept rather than
                    // overwritten with an empty string.
                    json.optString("encryptedTitle")
                        .nullIfEmpty()?.let { title ->
                            content.putOpt("title", title)
                        }
                    json.optString("encryptedBody")
                        .nullIfEmpty()?.let { body ->
                            content.putOpt("message", body)
                        }
                    json.optJSONObject("notification")?.let {
                        content.putOpt("notification", it)
                    }

                    // These removals run only after a successful decrypt, so after a failure the
                    // encrypted fields remain in the returned object.
                    content.remove("encryptedContent")
                    content.remove("encryptedKey")
                    content.remove("encryptedTitle")
                    content.remove("encryptedBody")
                } ?: GFLogger.baseLog(GFLogLevel.E, message = "Failed to decrypt remote message")
            } catch (e: Exception) {
                GFLogger.baseLog(GFLogLevel.E, e, "Unknown exception while decrypting remote message")
            }
        }
        // This debug line is logged on every path, including when nothing was decrypted or
        // decryption failed.
        GFLogger.baseLog(GFLogLevel.D, message = "Decrypted remote message")
        return content
    }
}
