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
     * `it` and `response` refer to the same object here.
     */
    override fun map(response: TimeDepositInputResultResponse) = response.let {
        TimeDepositInputResultModel(
            interestRateHtml = response.interestRateHtmlAlias,
            keyValueList = response.keyValueListAlias?.map {
                KeyValueInfoModel(
                    key = it.keyAlias?.toTextWrapper(),
                    value = it.valueAlias,
                    amount = it.amountAlias?.run {
                        // Integer digits get size 14, symbol and decimals 12, so the whole part
                        // renders larger. Each part is only resized when present; absent parts
                        // stay null.
                        AmountMapper.map(
                            amount = copy(
                                currencySymbolAlt = currencySymbolAlt?.copy(size = 12),
                                decimalAmountAlt = decimalAmountAlt?.copy(size = 12),
                                integerAmountAlt = integerAmountAlt?.copy(size = 14)
                            )
                        )
                    },
                    tooltipText = it.tooltipTextAlias?.toTextWrapper()
                )
            },
            information = it.informationAlias?.toTextWrapper(),
            calculatedMaturity = it.calculatedMaturityAlias?.run {
                // This is the maturity the result was computed for, so it is always marked
                // selected. Unlike the constants mapper, htmlText has no fallback to text.
                MaturityRateModel(
                    text = textAlias?.toTextWrapper(),
                    htmlText = htmlTextAlias?.toTextWrapper(),
                    maturityDay = maturityDayAlias?.toIntOrNull(),
                    isSelectedMaturity = true
                )
            }
        )
    }
}
