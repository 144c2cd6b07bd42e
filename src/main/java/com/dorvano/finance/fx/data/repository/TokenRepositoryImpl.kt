/*
 * Exposes token fetching as a flow of domain models. The currency pair request goes unchanged to
 * the token datasource, and each emission is converted with mapRemoteData and TokenViewDataMapper
 * into GFData of TokenModel.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.datasource.TokenDatasource
import com.dorvano.finance.fx.domain.mapper.TokenViewDataMapper
import com.dorvano.finance.fx.domain.model.TokenModel
import com.dorvano.finance.fx.domain.repository.TokenRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance for each retained activity scope.
 */
@ActivityRetainedScoped
class TokenRepositoryImpl @Inject constructor(
    private val tokenDatasource: TokenDatasource,
) : TokenRepository {
    override fun fetchToken(request: CurrencyPairRequest): Flow<GFData<TokenModel>> {
        return tokenDatasource.getToken(request).map { it.mapRemoteData(TokenViewDataMapper) }
    }
}
