/*
 * Adapts a collector of domain pay results so it can receive raw remote pay responses instead.
 * Each emitted value is converted with CardDebtPayMapper and then forwarded.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.carddebtpay.CardDebtPaySuccessResponse
import com.dorvano.finance.gfcards.domain.mapper.carddebt.CardDebtPayMapper
import com.dorvano.finance.gfcards.domain.model.carddebtpay.CardDebtPayModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the downstream collector and exposes the remote-response collector type in its place.
 */
internal class CardDebtPayMapCollector(
    private val collector: FlowCollector<GFData<CardDebtPayModel>>
) : FlowCollector<GFRemoteData<CardDebtPaySuccessResponse>> {
    override suspend fun emit(value: GFRemoteData<CardDebtPaySuccessResponse>) {
        // Mapping runs once per emission inside the emitting coroutine, so nothing is buffered or
        // reordered here.
        val mappedData = value.mapRemoteData(CardDebtPayMapper)
        // This suspends until the downstream collector has handled the value, so a slow consumer
        // also slows the upstream producer.
        collector.emit(mappedData)
    }
}
