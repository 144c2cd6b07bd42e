/*
 * Turns an untyped upstream flow into a flow of card-list data, with GetCardsCollector mapping
 * each value as it arrives.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.GFCardDetailListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetCardsFlow(
    private val flow: Flow<*>
) : Flow<GFData<GFCardDetailListData>> {

    override suspend fun collect(collector: FlowCollector<GFData<GFCardDetailListData>>) {
        // An upstream value that is not GFRemoteData makes the collector throw, which ends this
        // collection.
        flow.collect(GetCardsCollector(collector))
    }
}
