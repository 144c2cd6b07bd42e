/*
 * Turns a caller's exchange parameters into an ExchangeRequest and hands it to ExchangeRepository,
 * returning the repository's flow of GFData-wrapped ExchangeResultModel unchanged. The
 * IO-qualified dispatcher is only passed on to BaseRequestUseCase, and build itself does no thread
 * switching.
 */
package com.dorvano.finance.fx.domain.usecase

import com.dorvano.finance.fx.data.api.model.request.ExchangeRequest
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import com.dorvano.finance.fx.domain.repository.ExchangeRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher is not stored as a field here; it goes only to the base class constructor.
 */
class ExchangeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ExchangeRepository
) : BaseRequestUseCase<ExchangeUseCase.Params, ExchangeResultModel>(dispatcher) {
    /**
     * Copies each Params value into the same-named request field, except references, which maps to
     * referenceList. Nulls pass through untouched, so the request carries exactly what the caller
     * set.
     */
    override fun build(req: Params): Flow<GFData<ExchangeResultModel>> =
        repository.exchange(
            ExchangeRequest(
                currencyPair = req.currencyPair,
                direction = req.direction,
                price = req.price,
                amount = req.amount,
                fromAccount = req.fromAccount,
                toAccount = req.toAccount,
                referenceList = req.references,
                newToAccountInterestFlag = req.newToAccountInterestFlag,
                kgvAmount = req.kgvAmount,
                kgvCurrency = req.kgvCurrency,
                tradeQuantityMinor = req.tradeQuantityMinor,
                priceReferenceIndex = req.priceReferenceIndex
            )
        )

    /**
     * newToAccountInterestFlag has no default and must be passed, even as null. The last four
     * fields default to null when a caller omits them.
     */
    data class Params(
        val currencyPair: String,
        val direction: String,
        val price: Double,
        val amount: Double,
        val fromAccount: String,
        val toAccount: String,
        val references: List<String>,
        val newToAccountInterestFlag: Boolean?,
        val kgvAmount: Double? = null,
        val kgvCurrency: String? = null,
        val tradeQuantityMinor: Double? = null,
        val priceReferenceIndex: Int? = null
    )
}
