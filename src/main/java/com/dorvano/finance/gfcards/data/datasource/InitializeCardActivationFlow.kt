package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardActivation.InitializeCardActivationRequest
import com.dorvano.finance.gfcards.data.api.model.cardActivation.InitializeCardActivationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

// Emits the API response once, mapped to remote data.
internal fun CardsDataSource.initializeCardActivationFlow(
    request: InitializeCardActivationRequest
): Flow<GFRemoteData<InitializeCardActivationResponse>> =
    flow { emit(api.initializeCardActivation(request)) }.map { it.toRemoteData() }

/**
 * Each collect starts a new collection of the wrapped flow, so a cold upstream reruns its work.
 */
class InitializeCardActivationFlow(
    private val flow: Flow<BaseResponse<InitializeCardActivationResponse>>
) : Flow<GFRemoteData<InitializeCardActivationResponse>> {

    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<InitializeCardActivationResponse>>
    ) {
        // Upstream exceptions are not caught here.
        flow.collect(InitializeCardActivationCollector(collector))
    }

}
