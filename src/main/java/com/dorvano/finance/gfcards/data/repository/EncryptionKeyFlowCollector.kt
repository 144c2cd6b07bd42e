/*
 * Converts each remote encryption-key value to an EncryptionKeyModel result with
 * EncryptionKeyMapper through mapRemoteData. It passes each result straight on to the downstream
 * collector, one value at a time and in order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.encryptionKey.EncryptionKeyResponse
import com.dorvano.finance.gfcards.domain.mapper.encryptionKey.EncryptionKeyMapper
import com.dorvano.finance.gfcards.domain.model.encryptionKey.EncryptionKeyModel
import kotlinx.coroutines.flow.FlowCollector

class EncryptionKeyFlowCollector(
    private val collector: FlowCollector<GFData<EncryptionKeyModel>>
) : FlowCollector<GFRemoteData<EncryptionKeyResponse>> {
    /**
     * Holds no copy of the mapped value, and exceptions from mapping or from the downstream
     * collector propagate back to whoever emitted.
     */
    override suspend fun emit(value: GFRemoteData<EncryptionKeyResponse>) {
        collector.emit(value.mapRemoteData(EncryptionKeyMapper))
    }
}
