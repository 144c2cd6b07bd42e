/*
 * Confirms a chosen currency with the account creation repository and returns a flow of
 * confirmation view data. The repository's result type is the confirmation component's view data
 * type itself, so this use case does no mapping between layers.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.confirm.CurrencyConfirmRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountCreationRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CurrencyConfirmUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val accountRepository: AccountCreationRepository
) : BaseRequestUseCase<CurrencyConfirmUseCase.Params, GFAccountConfirmationViewData>(dispatcher) {

    /**
     * currencyCode defaults to null and is forwarded without any check.
     */
    data class Params(
            val currencyCode: String? = null
    )

    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        return accountRepository.confirmCurrency(
                CurrencyConfirmRequest(currencyCode = req.currencyCode)
        )
    }
}
