package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardActivation.InitializeCardActivationRequest
import com.dorvano.finance.gfcards.data.api.model.cardActivation.InitializeCardActivationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// Emits the API response once, mapped to remote data.
internal fun CardsDataSource.initializeCardActivationFlow(
    request: InitializeCardActivationRequest
): Flow<GFRemoteData<InitializeCardActivationResponse>> =
    flow { emit(api.initializeCardActivation(request)) }.map { it.toRemoteData() }
