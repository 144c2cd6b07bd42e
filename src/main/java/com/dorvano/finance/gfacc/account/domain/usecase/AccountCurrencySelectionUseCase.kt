/*
 * Loads the currencies offered when opening an account. build maps the three Params fields into an
 * AccountCurrencySelectionRequest and returns AccountCreationRepository's flow of
 * AccountCurrencySelectionData wrapped in GFData.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection.AccountCurrencySelectionRequest
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.AccountCurrencySelectionData
import com.dorvano.finance.gfacc.account.domain.repository.AccountCreationRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountCurrencySelectionUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountCreationRepository
) : BaseRequestUseCase<AccountCurrencySelectionUseCase.Params, AccountCurrencySelectionData>(dispatcher) {

    data class Params(
        val currencyType: String? = null,
        val currencyCodeList: String? = null,
        val showAll: Boolean? = null
    )

    override fun build(req: Params): Flow<GFData<AccountCurrencySelectionData>> {
        /**
         * The request is built positionally, so currencyType and currencyCodeList, both String?,
         * rely on the request constructor keeping the same parameter order. A swap there would
         * still compile but send the type as the list. Null fields, including showAll, are passed
         * through unchanged.
         */
        return accountRepository.selectAccountCurrency(AccountCurrencySelectionRequest(
            req.currencyType,
            req.currencyCodeList,
            req.showAll
        ))
    }
}
