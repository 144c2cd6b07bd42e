/*
 * Sends a kolas update for one account through the settings repository and returns the outcome as
 * a flow of wrapped nullable Unit, so callers learn only whether the call succeeded or failed.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.update.AccountKolasUpdateRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountKolasUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository
) : BaseRequestUseCase<AccountKolasUpdateUseCase.Params, Unit?>(dispatcher) {

    /**
     * The account number and index go positionally into the request, in that order, with no checks
     * here.
     */
    override fun build(req: Params): Flow<GFData<Unit?>> {
        return accountRepository.updateKolas(
            AccountKolasUpdateRequest(
                req.accountNumber, req.index
            )
        )
    }

    data class Params(val accountNumber: String? = null, val index: Int? = null)
}
