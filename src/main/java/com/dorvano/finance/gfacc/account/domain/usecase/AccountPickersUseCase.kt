/*
 * Fetches the passbook pickers for an account from the passbook repository, as a base request use
 * case whose flow yields a nullable pickers result.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.passbook.PickersRequest
import com.dorvano.finance.gfacc.account.domain.model.passbook.PickersResultModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountPassbookRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountPickersUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val pickersRepository: AccountPassbookRepository
) : BaseRequestUseCase<AccountPickersUseCase.Params, PickersResultModel?>(dispatcher) {

    /**
     * Only the account number is sent; a null from the default Params is forwarded as is, and the
     * repository's flow is returned without mapping.
     */
    override fun build(req: Params): Flow<GFData<PickersResultModel?>> {
        return pickersRepository.fetchPassbookPickers(PickersRequest(req.accountNumber))
    }

    data class Params(val accountNumber: String? = null)
}
