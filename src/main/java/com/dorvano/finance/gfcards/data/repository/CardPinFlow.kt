/*
 * Converts a flow of remote success-page results into domain success-page results by collecting it
 * through CardPinFlowCollector, which maps every value on the way.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardPinFlow(
    private val flow: Flow<GFRemoteData<SuccessPageResponse>>
) : Flow<GFData<SuccessPageModel>> {
    /**
     * Every call collects the wrapped flow once more with a new adapter around the given
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<GFData<SuccessPageModel>>) {
        flow.collect(CardPinFlowCollector(collector))
    }
}
