/*
 * Requests the details shown before an account is closed. build turns Params into an
 * AccountClosureConfirmationRequest and returns the repository's flow of
 * GFAccountConfirmationViewData wrapped in GFData, with no mapping in between.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.confirm.AccountClosureConfirmationRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountClosureRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountClosureConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountClosureRepository
) : BaseRequestUseCase<AccountClosureConfirmationUseCase.Params, GFAccountConfirmationViewData>(dispatcher) {

    data class Params(
        val accountNumber: String? = null
    )

    /**
     * The repository flow is returned directly, so whatever GFData it emits reaches the caller
     * untouched. A null accountNumber is forwarded unchanged.
     */
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        return accountRepository.confirmAccountClosure(AccountClosureConfirmationRequest(req.accountNumber))
    }
}
