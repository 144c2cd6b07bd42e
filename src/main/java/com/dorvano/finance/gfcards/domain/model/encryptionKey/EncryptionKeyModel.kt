/*
 * Wraps a single nullable encryption key string as a data class.
 */
package com.dorvano.finance.gfcards.domain.model.encryptionKey

data class EncryptionKeyModel constructor(
    val encryptionKey: String?
)
