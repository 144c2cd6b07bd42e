/*
 * Bridges crypto init results to the domain layer: every GFRemoteData<CryptoInitResponse> emitted
 * here reaches the wrapped collector as a GFData<CryptoInitModel> produced by CryptoInitMapper.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.crypto.CryptoInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.crypto.CryptoInitMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto.CryptoInitModel
import kotlinx.coroutines.flow.FlowCollector

internal class InitMappedCollector(private val collector: FlowCollector<GFData<CryptoInitModel>>) :
    FlowCollector<GFRemoteData<CryptoInitResponse>> {
    override suspend fun emit(value: GFRemoteData<CryptoInitResponse>) {
        // The wrapped collector receives exactly one value per call, in arrival order, because
        // mapping and emission run inline.
        collector.emit(value.mapRemoteData(CryptoInitMapper))
    }
}
