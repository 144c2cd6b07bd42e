/*
 * Converts the time-deposit calculation result response into its domain model: the interest rate
 * HTML string, a list of key-value rows, an information text and the maturity the result was
 * computed for. Each row's amount is resized before going through AmountMapper, and absent nested
 * fields map to null.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputResultModel
import com.dorvano.finance.gfacc.account.domain.model.common.KeyValueInfoModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@StabilityInferred(parameters = 1)
internal object TimeDepositInputResultMapper :
    GFMapper<TimeDepositInputResultResponse, TimeDepositInputResultModel> {

    /**
     * interestRate is passed on as the raw string without wrapping, while the information, key and
     * tooltip texts are wrapped.
     */
    override fun map(response: TimeDepositInputResultResponse) = response.let {
        TimeDepositInputResultModel(
            interestRate = response.interestRateHtml,
            keyValueList = response.keyValueList?.map {
                // value is copied as it is. A null keyValueList stays null, and row order is kept.
                KeyValueInfoModel(
                    key = it.key?.toTextWrapper(),
                    value = it.value,
                    amount = it.amount?.run {
                        // Each present part of the amount is copied with a fixed size: 12 for the
                        // currency symbol and decimals, and 14 for the integer part, so the
                        // integer part gets the larger size. A null part stays null and is not
                        // created.
                        AmountMapper.map(
                            response = copy(
                                currencySymbol = currencySymbol?.copy(size = 12),
                                decimalAmount = decimalAmount?.copy(size = 12),
                                integerAmount = integerAmount?.copy(size = 14)
                            )
                        )
                    },
                    tooltipInfo = it.tooltipText?.toTextWrapper()
                )
            },
            information = it.information?.toTextWrapper(),
            calculatedMaturity = it.calculatedMaturity?.run {
                // This is the maturity the result was computed for. Unlike the constants mapper, htmlText has no fallback to text.
                MaturityRateModel(
                    title = text?.toTextWrapper(),
                    htmlTitle = htmlText?.toTextWrapper(),
                    maturityDay = maturityDay?.toIntOrNull()
                )
            }
        )
    }
}
