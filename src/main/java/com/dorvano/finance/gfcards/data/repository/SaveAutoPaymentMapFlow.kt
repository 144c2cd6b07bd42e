/*
 * Wraps the save auto-payment remote flow so collectors see SuccessPageModel values. Each upstream
 * value is mapped by a SaveAutoPaymentMapCollector created for that collection.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveAutoPaymentMapFlow(
    private val flow: Flow<GFRemoteData<SuccessPageResponse>>
) : Flow<GFData<SuccessPageModel>> {

    /**
     * The upstream flow is collected only when this is called, and again on each later call.
     */
    override suspend fun collect(collector: FlowCollector<GFData<SuccessPageModel>>) {
        flow.collect(SaveAutoPaymentMapCollector(collector = collector))
    }
}
