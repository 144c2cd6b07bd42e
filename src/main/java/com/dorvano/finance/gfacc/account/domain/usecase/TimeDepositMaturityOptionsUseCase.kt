/*
 * Fetches time-deposit maturity options through the repository, taking Unit as input and returning
 * its flow of GFData results, while the IO-qualified dispatcher is only passed on to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsModel
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TimeDepositMaturityOptionsUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher,
                                                             accountRepository: TimeDepositRepository)
    : BaseRequestUseCase<Unit, TimeDepositMaturityOptionsModel>(dispatcher) {

    private val repository = accountRepository

    /**
     * The Unit request carries no data, so every build call goes straight to fetchMaturityOptions
     * with no arguments.
     */
    override fun build(req: Unit): Flow<GFData<TimeDepositMaturityOptionsModel>> = repository.fetchMaturityOptions()
}
