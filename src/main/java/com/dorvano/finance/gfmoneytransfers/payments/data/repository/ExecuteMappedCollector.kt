/*
 * Bridges the execute step's remote result to the domain layer: every
 * GFRemoteData<SuccessScreenResponse> emitted here reaches the wrapped collector as a
 * GFData<SuccessModel> produced by SuccessMapper.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteMappedCollector(private val collector: FlowCollector<GFData<SuccessModel>>) :
    FlowCollector<GFRemoteData<SuccessScreenResponse>> {
    override suspend fun emit(value: GFRemoteData<SuccessScreenResponse>) {
        // There is one output per input, emitted before this emit returns, with no buffering or
        // filtering in this class.
        collector.emit(value.mapRemoteData(SuccessMapper))
    }
}
