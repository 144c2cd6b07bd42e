/*
 * Creates a new account in a chosen currency. build copies both Params fields into an
 * AccountCreateRequest and returns AccountCreationRepository's flow of GFData holding an
 * AccountSuccessModel.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.create.AccountCreateRequest
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountCreationRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountCreateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountCreationRepository
) : BaseRequestUseCase<AccountCreateUseCase.Params, AccountSuccessModel>(dispatcher) {

    /**
     * Both fields are nullable and default to null, so Params() sends a request with no currency
     * code and no time-deposit flag, and nothing here rejects it.
     */
    data class Params(
        val currencyCode: String? = null,
        val isFromTimeDeposit: Boolean? = null
    )

    override fun build(req: Params): Flow<GFData<AccountSuccessModel>> {
        return accountRepository.createAccount(AccountCreateRequest(req.currencyCode, req.isFromTimeDeposit))
    }
}
