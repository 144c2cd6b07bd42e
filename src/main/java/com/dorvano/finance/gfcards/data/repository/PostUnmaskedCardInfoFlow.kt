/*
 * Lazily turns a flow of remote unmasked card responses into a flow of mapped card detail list
 * data.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsResponse
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.UnmaskedCardDetailListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the upstream flow and starts nothing until it is collected.
 */
internal class PostUnmaskedCardInfoFlow(
    private val flow: Flow<GFRemoteData<UnmaskedCardsResponse>>,
) : Flow<GFData<UnmaskedCardDetailListData>> {

    /**
     * Every collect call runs the upstream through a new PostUnmaskedCardInfoCollector and
     * finishes when the upstream does.
     */
    override suspend fun collect(collector: FlowCollector<GFData<UnmaskedCardDetailListData>>) {
        flow.collect(PostUnmaskedCardInfoCollector(collector))
    }
}
