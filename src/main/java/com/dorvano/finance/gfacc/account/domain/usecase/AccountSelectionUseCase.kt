/*
 * Fetches the account selection data for a given type from the selection repository and returns it
 * as a flow of wrapped nullable models through the base request use case.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountselection.AccountSelectionRequest
import com.dorvano.finance.gfacc.account.domain.model.accountselection.AccountSelectionModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSelectionRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountSelectionUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSelectionRepository
) : BaseRequestUseCase<AccountSelectionUseCase.Params, AccountSelectionModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<AccountSelectionModel?>> {
        // The type string is the request's only input and is passed without validation; a null
        // default is forwarded as null.
        return accountRepository.fetchAccountSelection(AccountSelectionRequest(req.type))
    }

    data class Params(val type: String? = null)
}
