/*
 * Adapts a flow of remote encryption-key responses into a flow of encryption-key models by passing
 * each upstream value through EncryptionKeyFlowCollector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.encryptionKey.EncryptionKeyResponse
import com.dorvano.finance.gfcards.domain.model.encryptionKey.EncryptionKeyModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EncryptionKeyFlow(
    private val flow: Flow<GFRemoteData<EncryptionKeyResponse>>
) : Flow<GFData<EncryptionKeyModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<EncryptionKeyModel>>) {
        // Nothing is cached, so every collect call runs the wrapped flow again from the start.
        flow.collect(EncryptionKeyFlowCollector(collector))
    }
}
