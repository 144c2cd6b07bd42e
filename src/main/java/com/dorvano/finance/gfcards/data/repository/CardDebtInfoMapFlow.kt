/*
 * Presents a remote card debt info flow as a flow of domain models by routing its values through
 * CardDebtInfoMapCollector. Nothing runs until collect is called.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.carddebtinfo.CardDebtInfoResponse
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.CardDebtInfoModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardDebtInfoMapFlow(
    private val flow: Flow<GFRemoteData<CardDebtInfoResponse>>
) : Flow<GFData<CardDebtInfoModel>> {

    /**
     * A fresh collector is made for each collection, so repeated collections share no state.
     */
    override suspend fun collect(
        collector: FlowCollector<GFData<CardDebtInfoModel>>
    ) {
        flow.collect(CardDebtInfoMapCollector(collector = collector))
    }
}
