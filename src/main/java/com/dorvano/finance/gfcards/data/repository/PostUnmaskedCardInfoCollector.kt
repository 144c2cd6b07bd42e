/*
 * Maps each remote unmasked card response into the card detail list data used by the components
 * module and forwards it downstream.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsResponse
import com.dorvano.finance.gfcards.domain.mapper.UnmaskedCardsMapper
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.UnmaskedCardDetailListData
import kotlinx.coroutines.flow.FlowCollector

/**
 * PostUnmaskedCardInfoFlow creates a new instance of this adapter for each collection.
 */
internal class PostUnmaskedCardInfoCollector(
    private val collector: FlowCollector<GFData<UnmaskedCardDetailListData>>,
) : FlowCollector<GFRemoteData<UnmaskedCardsResponse>> {

    /**
     * Mapping runs inline with UnmaskedCardsMapper, so each upstream value yields exactly one
     * downstream value, and downstream slowness or failure is felt by the emitter.
     */
    override suspend fun emit(value: GFRemoteData<UnmaskedCardsResponse>) {
        collector.emit(value.mapRemoteData(UnmaskedCardsMapper))
    }
}
