/*
 * Requests a time-deposit input result by copying balance, day of maturity and currency code from
 * Params into a TimeDepositInputResultRequest and returning the repository's GFData flow. The
 * IO-qualified dispatcher is handed to BaseRequestUseCase, and build itself only creates the flow.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultRequest
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputResultModel
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TimeDepositInputResultUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher,
                                                        accountRepository: TimeDepositRepository)
    : BaseRequestUseCase<TimeDepositInputResultUseCase.Params, TimeDepositInputResultModel>(dispatcher) {

    /**
     * All three fields default to null and are passed on unchanged, so a caller may leave out any
     * of them, and no range check on balance or dayOfMaturity happens here.
     */
    data class Params(val balance: Double? = null, val dayOfMaturity: Int? = null, val currencyCode: String? = null)

    private val repository = accountRepository

    override fun build(req: Params): Flow<GFData<TimeDepositInputResultModel>> {
        return repository.fetchDepositInputResult(TimeDepositInputResultRequest(req.balance, req.dayOfMaturity, req.currencyCode))
    }
}
