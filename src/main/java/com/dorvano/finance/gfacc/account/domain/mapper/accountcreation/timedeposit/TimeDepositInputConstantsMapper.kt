package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateListModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@StabilityInferred(parameters = 1)
internal object TimeDepositInputConstantsMapper :
    GFMapper<TimeDepositInputConstantsResponse, TimeDepositInputConstantsModel> {

    /**
     * Missing lists stay null rather than empty, and numeric strings that don't parse become null
     * instead of throwing.
     */
    override fun map(response: TimeDepositInputConstantsResponse) = response.let {
        // minAmount and maxAmount parse as Int, so a decimal string such as "100.5" yields null,
        // unlike the Double range bounds.
        TimeDepositInputConstantsModel(
            accountPickerList = response.accountPickerListAlias?.run {
                map {
                    AccountPickerItemModel(
                        selected = it.selectedAlt,
                        accountNumber = it.accountNumberAlt,
                        value = it.valueAlt,
                        accountId = it.accountIdAlt,
                        balance = it.balanceAlt,
                        balanceWithoutBlock = it.balanceWithoutBlockAlt,
                        firstRow = it.firstRowAlt?.let { AmountMapper.map(it) },
                        secondRow = it.secondRowAlt?.toTextWrapper()
                    )
                }
            },
            maturityListModel = response.maturityListAlias?.map {
                // Range bounds parse as Double, so "1000.50" keeps its fraction. A missing or
                // malformed bound gives null.
                MaturityRateListModel(
                    minRangeAmount = it.minRangeAmountAlias?.toDoubleOrNull(),
                    maxRangeAmount = it.maxRangeAmountAlias?.toDoubleOrNull(),
                    rateList = it.rateListAlias?.map {
                        // htmlText falls back to the plain text when no HTML is sent, so HTML
                        // rendering always has something to show if text exists.
                        MaturityRateModel(
                            text = it.textAlias?.toTextWrapper(),
                            htmlText = it.htmlTextAlias?.toTextWrapper()
                                ?: it.textAlias?.toTextWrapper(),
                            maturityDay = it.maturityDayAlias?.toIntOrNull(),
                        )
                    }
                )
            },
            currencySymbol = response.currencySymbolAlias,
            minAmount = response.minAmountAlias?.toIntOrNull(),
            maxAmount = response.maxAmountAlias?.toIntOrNull(),
            noDemandAccountInfoText = response.noDemandAccountInfoTextAlias,
            noDemandAccountButton = QuickActionButton(
                label = response.noDemandAccountButtonAlias?.labelAlias?.toTextWrapper(),
                deeplinkList = response.noDemandAccountButtonAlias?.deeplinkAlias?.let {
                    // The button is always built, even when the response has none. Its label and
                    // deeplink list are then null.
                    DeeplinkObjectMapper.map(deeplinkObject = it)
                },
            )
        )
    }
}
