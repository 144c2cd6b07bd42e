/*
 * Carries the encryption key from a JSON response, mapped by Moshi; the key may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.encryptionKey

import com.squareup.moshi.Json

data class EncryptionKeyResponse(
    @Json(name = "encryptionKey")
    val encryptionKey: String?
) {
    fun getEncryptionKeyValue(): String? = encryptionKey
}
