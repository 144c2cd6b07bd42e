/*
 * Performs the card-application initialize call, which takes no request, and emits its single raw
 * response downstream.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitCardApplicationInitializeResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<DebitCardApplicationInitializeResponse>>
    .emitCardApplicationInitialize(
        source: CardApplicationDataSource
    ) {
    // If the call throws, nothing is emitted.
    emit(source.api.cardApplicationInitialize())
}
