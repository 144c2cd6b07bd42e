/*
 * Adapts a downstream collector of domain card debt info so it accepts raw remote results, mapping
 * each one with the card debt info mapper before passing it on.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.carddebtinfo.CardDebtInfoResponse
import com.dorvano.finance.gfcards.domain.mapper.carddebt.CardDebtInfoMapper
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.CardDebtInfoModel

import kotlinx.coroutines.flow.FlowCollector

internal class CardDebtInfoMapCollector(
    private val collector: FlowCollector<GFData<CardDebtInfoModel>>
) : FlowCollector<GFRemoteData<CardDebtInfoResponse>> {
    /**
     * One value in gives one value out, and this call suspends until the downstream collector
     * returns.
     */
    override suspend fun emit(value: GFRemoteData<CardDebtInfoResponse>) {
        val mappedData = value.mapRemoteData(CardDebtInfoMapper)
        collector.emit(mappedData)
    }
}
