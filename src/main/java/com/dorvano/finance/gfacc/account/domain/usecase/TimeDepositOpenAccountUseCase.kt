/*
 * Opens a time deposit by returning the repository's openTimeDeposit flow, which produces an
 * AccountSuccessModel wrapped in GFData.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TimeDepositOpenAccountUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher,
                                                         accountRepository: TimeDepositRepository)
    : BaseRequestUseCase<Unit, AccountSuccessModel>(dispatcher) {

    private val repository = accountRepository

    /**
     * The Unit argument is ignored, openTimeDeposit receives no parameters from this use case, and
     * the dispatcher is only passed to the base class.
     */
    override fun build(req: Unit): Flow<GFData<AccountSuccessModel>> = repository.openTimeDeposit()
}
