/*
 * Converts the time-deposit input constants response into its domain model in one pass: account
 * picker entries, amount-tiered maturity rate lists, the currency symbol, amount limits and the
 * no-demand-account button. Nested lists are mapped element by element, with AmountMapper handling
 * the picker first rows and DeeplinkObjectMapper handling the button link. Numeric fields arrive
 * as strings and are parsed with the OrNull parsers, so malformed values become null instead of
 * throwing.
 */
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

    override fun map(response: TimeDepositInputConstantsResponse) = response.let {
        // minAmount and maxAmount use toIntOrNull, so "500" gives 500 but a decimal string such as
        // "500.00" gives null.
        TimeDepositInputConstantsModel(
            accountPickerList = response.accountPickerList?.run {
                // A null account picker list stays null. Otherwise entries keep their order, and
                // only firstRow and secondRow are converted, each staying null when absent.
                map {
                    AccountPickerItemModel(
                        isSelected = it.isSelected,
                        accountNumber = it.accountNumber,
                        value = it.value,
                        accountId = it.accountId,
                        balance = it.balance,
                        balanceWithoutBlock = it.balanceWithoutBlock,
                        firstRow = it.firstRow?.let { AmountMapper.map(it) },
                        secondRow = it.secondRow?.toTextWrapper()
                    )
                }
            },
            allMaturityRateList = response.maturityList?.map {
                MaturityRateListModel(
                    minRangeAmount = it.minRangeAmount?.toDoubleOrNull(),
                    maxRangeAmount = it.maxRangeAmount?.toDoubleOrNull(),
                    maturityRateList = it.rateList?.map {
                        // htmlTitle prefers htmlText and falls back to text, so an entry with only
                        // text still gets both titles. maturityDay "90" gives 90, while "90.0"
                        // gives null.
                        MaturityRateModel(
                            title = it.text?.toTextWrapper(),
                            htmlTitle = it.htmlText?.toTextWrapper()
                                ?: it.text?.toTextWrapper(),
                            maturityDay = it.maturityDay?.toIntOrNull(),
                        )
                    }
                )
            },
            currencySymbol = response.currencySymbol,
            minAmount = response.minAmount?.toIntOrNull(),
            maxAmount = response.maxAmount?.toIntOrNull(),
            noDemandAccountInfoText = response.noDemandAccountInfoText,
            noDemandAccountButton = QuickActionButton(
                buttonText = response.noDemandAccountButton?.labelAlias?.toTextWrapper(),
                deeplink = response.noDemandAccountButton?.deeplinkAlias?.let {
                    // The button object is built even when noDemandAccountButton is null, and then
                    // its text and deeplink are null. DeeplinkObjectMapper runs only when
                    // deeplinkAlias is present.
                    DeeplinkObjectMapper.map(response = it)
                },
            )
        )
    }
}
