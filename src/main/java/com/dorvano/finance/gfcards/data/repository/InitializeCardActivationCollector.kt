package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardActivation.InitializeCardActivationResponse
import com.dorvano.finance.gfcards.domain.mapper.InitializeCardActivationMapper
import com.dorvano.finance.gfcards.domain.model.cardactivation.InitializeCardActivationModel
import kotlinx.coroutines.flow.FlowCollector

internal class InitializeCardActivationCollector<T>(
    private val collector: FlowCollector<GFData<InitializeCardActivationModel>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the outer GFRemoteData class is checked at runtime; the
        // InitializeCardActivationResponse payload type is erased. If mapping throws, collection
        // stops and nothing is emitted for that value.
        val data = (value as GFRemoteData<InitializeCardActivationResponse>).mapRemoteData(
            InitializeCardActivationMapper
        )
        collector.emit(data)
    }
}
