/*
 * Holds a request and the data source for the early-release init call. Each invoke calls
 * source.api with that request and emits the single response to the collector it is given.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceEarlyReleaseInitApiBlock(
    private val source: CashAdvanceDataSource,
    private val request: CashAdvanceEarlyReleaseInitRequest
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<CashAdvanceEarlyReleaseInitResponse>>
    ) = collector.emit(source.api.cashAdvanceEarlyReleaseInit(request))
}
