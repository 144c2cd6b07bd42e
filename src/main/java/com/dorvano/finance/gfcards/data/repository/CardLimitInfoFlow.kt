/*
 * Exposes card-limit-info results in domain form. Collecting it collects the wrapped remote flow
 * through a CardLimitInfoFlowCollector, which converts every value before the caller sees it.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoResponse
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardLimitInfoFlow(
    private val flow: Flow<GFRemoteData<CardLimitInfoResponse>>
) : Flow<GFData<CardLimitInfoModel>> {
    /**
     * Every call collects the wrapped flow again with its own adapter around the given collector.
     */
    override suspend fun collect(collector: FlowCollector<GFData<CardLimitInfoModel>>) {
        flow.collect(CardLimitInfoFlowCollector(collector))
    }
}
