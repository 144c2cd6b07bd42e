/*
 * Turns each GFRemoteData<CardClosingCheckClosingReasonResponse> into
 * GFData<CardClosingCheckClosingReasonModel> by handing the whole conversion to the shared
 * mapRemoteData extension with CardClosingCheckClosingReasonMapper, then forwards the result
 * downstream.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonResponse
import com.dorvano.finance.gfcards.domain.mapper.cardClosing.CardClosingCheckClosingReasonMapper
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingCheckClosingReasonModel
import kotlinx.coroutines.flow.FlowCollector

class CardClosingCheckClosingReasonMappedCollector(
    private val collector: FlowCollector<GFData<CardClosingCheckClosingReasonModel>>,
) : FlowCollector<GFRemoteData<CardClosingCheckClosingReasonResponse>> {

    override suspend fun emit(value: GFRemoteData<CardClosingCheckClosingReasonResponse>) {
        // This collector does no check of its own before calling mapRemoteData with the mapper.
        val mapped =
            value.mapRemoteData(CardClosingCheckClosingReasonMapper)
        // The downstream emit is awaited directly, so its suspension or any exception it throws
        // passes back through this emit to the upstream flow.
        collector.emit(mapped)
    }
}
