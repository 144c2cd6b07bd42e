/*
 * Adapts a downstream collector of GFData<ConfirmModel> so it can receive
 * GFRemoteData<ConfirmResponse> values; each value is mapped through CryptoConfirmMapper by
 * mapRemoteData and passed straight on.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.crypto.CryptoConfirmMapper
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmMappedCollector(private val collector: FlowCollector<GFData<ConfirmModel>>) :
    FlowCollector<GFRemoteData<ConfirmResponse>> {
    override suspend fun emit(value: GFRemoteData<ConfirmResponse>) {
        // Mapping and forwarding run inline in the caller's coroutine, so each incoming value
        // yields exactly one downstream emission, in the same order.
        collector.emit(value.mapRemoteData(CryptoConfirmMapper))
    }
}
