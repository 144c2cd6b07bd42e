/*
 * Closes an account: the injected dispatcher goes to BaseRequestUseCase, and build wraps the
 * account number in an AccountCloseRequest and returns the closure repository's flow of GFData
 * carrying an AccountSuccessModel.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.close.AccountCloseRequest
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountClosureRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountCloseUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountClosureRepository
) : BaseRequestUseCase<AccountCloseUseCase.Params, AccountSuccessModel>(dispatcher) {

    /**
     * accountNumber defaults to null and is passed on as it is, because nothing here checks it, so
     * a missing number reaches the request unchanged.
     */
    data class Params(
        val accountNumber: String? = null
    )

    override fun build(req: Params): Flow<GFData<AccountSuccessModel>> {
        return accountRepository.closeAccount(AccountCloseRequest(req.accountNumber))
    }
}
