/*
 * Fetches a TokenModel, carrying endpoint and channel data, for a currency pair request as a
 * GFData Flow.
 */
package com.dorvano.finance.fx.domain.repository

import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.domain.model.TokenModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface TokenRepository {
    fun fetchToken(request: CurrencyPairRequest): Flow<GFData<TokenModel>>
}
