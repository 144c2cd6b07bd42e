/*
 * Fetches time-deposit input constants for an optional currency code by putting the code in a
 * TimeDepositInputConstantsRequest and returning the repository's flow of GFData results. The
 * injected IO-qualified dispatcher is only passed to BaseRequestUseCase, and build itself only
 * creates the flow.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsRequest
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputConstantsModel
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TimeDepositInputConstantsUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher,
                                                           accountRepository: TimeDepositRepository)
    : BaseRequestUseCase<TimeDepositInputConstantsUseCase.Params, TimeDepositInputConstantsModel>(dispatcher) {

    /**
     * currencyCode defaults to null, so Params() produces a request with a null currency, and this
     * use case does not validate the value.
     */
    data class Params(val currencyCode: String? = null)

    private val repository = accountRepository

    override fun build(req: Params): Flow<GFData<TimeDepositInputConstantsModel>> {
        return repository.fetchDepositInputConstants(TimeDepositInputConstantsRequest(req.currencyCode))
    }
}
