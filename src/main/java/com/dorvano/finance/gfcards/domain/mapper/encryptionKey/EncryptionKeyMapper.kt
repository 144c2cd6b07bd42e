/*
 * Converts an encryption-key API response into its domain model by copying the single key field,
 * as a stateless singleton mapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.encryptionKey

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.encryptionKey.EncryptionKeyResponse
import com.dorvano.finance.gfcards.domain.model.encryptionKey.EncryptionKeyModel

object EncryptionKeyMapper :
    GFMapper<EncryptionKeyResponse, EncryptionKeyModel> {
    override fun map(response: EncryptionKeyResponse): EncryptionKeyModel {
        // The key value passes through unchanged, with no checks.
        return EncryptionKeyModel(encryptionKey = response.encryptionKey)
    }
}
