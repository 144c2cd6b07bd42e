/*
 * Use case that looks up one currency pair through ExchangeRepository, wrapping the caller's pair
 * code in a CurrencyPairRequest.
 */
package com.dorvano.finance.fx.domain.usecase

import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.domain.repository.ExchangeRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CurrencyPairUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val exchangeRepository: ExchangeRepository
) : BaseRequestUseCase<CurrencyPairUseCase.Params, CurrencyPair>(dispatcher) {

    /**
     * Forwards only the pair code. A null code goes into the request unchecked.
     */
    override fun build(req: Params): Flow<GFData<CurrencyPair>> =
        exchangeRepository.getCurrencyPair(CurrencyPairRequest(currencyPairCode = req.currencyPairCode))

    /**
     * Its single field defaults to null, so callers can build Params() with no code.
     */
    data class Params(
        val currencyPairCode: String? = null
    )
}
