/*
 * Use case that loads the account pair for a currency exchange by passing the from and to currency
 * codes to ExchangeRepository.
 */
package com.dorvano.finance.fx.domain.usecase

import com.dorvano.finance.fx.data.api.model.request.AccountListRequest
import com.dorvano.finance.fx.data.api.model.viewdata.AccountsPair
import com.dorvano.finance.fx.domain.repository.ExchangeRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO dispatcher goes straight to BaseRequestUseCase, and this class keeps only the repository.
 */
class AccountListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val exchangeRepository: ExchangeRepository
) : BaseRequestUseCase<AccountListUseCase.Params, AccountsPair>(dispatcher) {

    /**
     * Copies both codes unchanged into an AccountListRequest. Nulls pass through, and nothing here
     * validates them.
     */
    override fun build(req: Params): Flow<GFData<AccountsPair>> =
        exchangeRepository.getAccountList(AccountListRequest(codeFrom = req.codeFrom, codeTo = req.codeTo))

    /**
     * Both codes default to null, so callers can leave out either one.
     */
    data class Params(
        val codeFrom: String? = null,
        val codeTo: String? = null
    )
}
