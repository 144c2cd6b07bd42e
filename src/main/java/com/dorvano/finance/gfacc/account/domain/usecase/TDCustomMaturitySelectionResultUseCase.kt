/*
 * Requests the outcome of a custom maturity selection for a time deposit. Params holds four
 * optional strings: balance, maturity day, currency code and end date. build maps them one-to-one
 * onto a TDCustomMaturitySelectionResultRequest and returns TimeDepositRepository's flow, with the
 * IO-qualified dispatcher handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultRequest
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultModel
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class TDCustomMaturitySelectionResultUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: TimeDepositRepository
) : BaseRequestUseCase<TDCustomMaturitySelectionResultUseCase.Params, TDCustomMaturitySelectionResultModel>(
    dispatcher
) {

    /**
     * Every field is a String defaulting to null, so amounts and dates are not parsed or
     * range-checked here. For example, balance = "1000" with endDate = null reaches the request as
     * exactly those two values, and an unparseable balance is passed on just the same.
     */
    data class Params(
        private val balance: String? = null,
        private val dayOfMaturity: String? = null,
        private val currencyCode: String? = null,
        private val endDate: String? = null
    ) {
        fun getBalanceValue(): String? {
            return balance
        }

        fun getDayOfMaturityValue(): String? {
            return dayOfMaturity
        }

        fun getCurrencyCodeValue(): String? {
            return currencyCode
        }

        fun getEndDateValue(): String? {
            return endDate
        }
    }

    /**
     * Each named argument is paired with its matching getter, so reordering the Params constructor
     * cannot swap values in the request.
     */
    override fun build(req: Params): Flow<GFData<TDCustomMaturitySelectionResultModel>> =
        accountRepository.fetchCustomMaturityResult(
            TDCustomMaturitySelectionResultRequest(
                balance = req.getBalanceValue(),
                dayOfMaturity = req.getDayOfMaturityValue(),
                currencyCode = req.getCurrencyCodeValue(),
                endDate = req.getEndDateValue()
            )
        )
}
