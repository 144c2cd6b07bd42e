/*
 * Fetches a token for one currency pair or a list of pairs. build wraps both parameters into a
 * CurrencyPairRequest and returns the repository's flow unchanged. The injected IO dispatcher is
 * passed on to BaseRequestUseCase.
 */
package com.dorvano.finance.fx.domain.usecase

import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.domain.model.TokenModel
import com.dorvano.finance.fx.domain.repository.TokenRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TokenUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher,
                                       private val repository: TokenRepository) : BaseRequestUseCase<TokenUseCase.Params, TokenModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<TokenModel>> {
        return repository.fetchToken(CurrencyPairRequest(req.currencyPairCode, req.currencyPairCodeList))
    }

    /**
     * Both fields default to null and are passed through unchecked, so either, both or neither may
     * be set.
     */
    data class Params(val currencyPairCode: String? = null, val currencyPairCodeList: List<String>? = null)
}
