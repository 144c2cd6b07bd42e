/*
 * Turns dashboard filters into an AccountDashboardRequest and returns AccountListRepository's flow
 * of GFData holding a nullable AccountDashboardModel. Params is the caller-facing input, and build
 * copies its four fields one to one into the request, so callers never build the data-layer
 * request themselves.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountDashboardRequest
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.AccountDashboardModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountListRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher is not kept as a field; it goes straight to the BaseRequestUseCase constructor.
 */
class AccountDashboardUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountListRepository
) : BaseRequestUseCase<AccountDashboardUseCase.Params, AccountDashboardModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<AccountDashboardModel?>> {
        return accountRepository.fetchAccountDashboard(
            AccountDashboardRequest(
                accountType = req.accountType,
                accountState = req.accountState,
                currencyType = req.currencyType,
                totalBalanceRequest = req.totalBalanceRequest
            )
        )
    }

    /**
     * Every field defaults to null, so Params() with no arguments sends a request with all four
     * filters null, and build adds no checks or defaults of its own.
     */
    data class Params(
        val accountType: String? = null,
        val accountState: String? = null,
        val currencyType: String? = null,
        val totalBalanceRequest: Boolean? = null
    )
}
