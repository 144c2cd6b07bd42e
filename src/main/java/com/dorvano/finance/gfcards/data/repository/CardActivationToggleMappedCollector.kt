/*
 * Converts each remote card activation response into a CardActivationToggleModel wrapped in
 * GFData, then forwards it to the wrapped collector, one value per upstream emission. Encoded
 * data, if present, becomes a document through DocumentMapper, and the request id is copied
 * unchanged.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.DocumentMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationWithToggleResponse
import com.dorvano.finance.gfcards.domain.model.cardactivation.CardActivationToggleModel
import kotlinx.coroutines.flow.FlowCollector

class CardActivationToggleMappedCollector(
    private val collector: FlowCollector<GFData<CardActivationToggleModel>>,
) : FlowCollector<GFRemoteData<CardActivationWithToggleResponse>> {

    override suspend fun emit(value: GFRemoteData<CardActivationWithToggleResponse>) {
        val data = CardActivationToggleModel(
            masterpassDocument = value.data.encodedData?.let {
                DocumentMapper.map(
                    it
                )
            },
            requestId = value.data.requestId
        )

        val gfData = GFData(
            data = data,
            messageBoxes = value.messageBoxes?.map { MessageBoxMapper.map(it) }
        )

        collector.emit(gfData)
    }
}
