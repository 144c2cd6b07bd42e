/*
 * Presents the remote crypto init result flow as a flow of CryptoInitModel domain data. Elements
 * are mapped one at a time through an InitMappedCollector while the source is collected.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.crypto.CryptoInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto.CryptoInitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every remote init result of the wrapped flow to domain data.
internal class InitMappedFlow(
    private val flow: Flow<GFRemoteData<CryptoInitResponse>>
) : Flow<GFData<CryptoInitModel>> {
    override suspend fun collect(collector: FlowCollector<GFData<CryptoInitModel>>) {
        // Nothing is caught here, so an exception from the wrapped flow or from mapping reaches
        // the caller of collect.
        flow.collect(InitMappedCollector(collector))
    }
}
