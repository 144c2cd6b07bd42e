/*
 * Wraps the remote card debt payment flow so its collectors receive domain payment models. Each
 * collection subscribes to the upstream flow through a new CardDebtPayMapCollector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.carddebtpay.CardDebtPaySuccessResponse
import com.dorvano.finance.gfcards.domain.model.carddebtpay.CardDebtPayModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardDebtPayMapFlow(
    private val flow: Flow<GFRemoteData<CardDebtPaySuccessResponse>>
) : Flow<GFData<CardDebtPayModel>> {

    /**
     * Errors thrown upstream or by the downstream collector propagate out of this call unchanged,
     * since nothing here catches them.
     */
    override suspend fun collect(
        collector: FlowCollector<GFData<CardDebtPayModel>>
    ) {
        flow.collect(CardDebtPayMapCollector(collector))
    }
}
