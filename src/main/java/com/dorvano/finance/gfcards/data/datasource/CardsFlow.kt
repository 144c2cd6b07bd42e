package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cards.CardsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// Emits the API response once, mapped to remote data.
internal fun CardsDataSource.cardsFlow(): Flow<GFRemoteData<CardsResponse>> =
    flow { emit(api.getCards()) }.map { it.toRemoteData() }
