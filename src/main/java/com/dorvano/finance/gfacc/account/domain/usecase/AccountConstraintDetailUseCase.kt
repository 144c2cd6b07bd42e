/*
 * Fetches constraint detail for an account through AccountListRepository. build puts the account
 * number into an AccountConstraintDetailRequest and returns the repository's flow, whose payload
 * type is Unit.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountConstraintDetailRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountListRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountConstraintDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountListRepository
) : BaseRequestUseCase<AccountConstraintDetailUseCase.Params, Unit>(dispatcher) {

    data class Params(val accountNumber: String? = null)

    /**
     * With Unit as the result type, callers get no data model back, only what GFData itself
     * reports. The named argument keeps accountNumber bound to the right request field.
     */
    override fun build(req: Params): Flow<GFData<Unit>> {
        return accountRepository.fetchConstraintDetail(
            AccountConstraintDetailRequest(accountNumber = req.accountNumber)
        )
    }
}
