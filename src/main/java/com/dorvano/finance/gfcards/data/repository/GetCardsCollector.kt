package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cards.CardsResponse
import com.dorvano.finance.gfcards.domain.mapper.CardsMapper
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.GFCardDetailListData
import kotlinx.coroutines.flow.FlowCollector

internal class GetCardsCollector<T>(
    private val collector: FlowCollector<GFData<GFCardDetailListData>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream must emit GFRemoteData, or this throws ClassCastException. The payload type is
        // erased, so a wrong payload type is not caught here.
        val data = (value as GFRemoteData<CardsResponse>).mapRemoteData(
            CardsMapper
        )
        collector.emit(data)
    }
}
