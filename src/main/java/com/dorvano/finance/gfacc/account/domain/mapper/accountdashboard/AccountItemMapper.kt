/*
 * Converts one account entry of the dashboard response into GFAccountViewData for the account item
 * component. Balance data is optional: a missing balanceDto leaves the main amount and both sub
 * lists null, and null entries inside the sub lists are dropped before mapping. Amounts go through
 * AmountMapper and buttons through ActionButtonMapper.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountItemResponse
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.accountitem.GFAccountViewData
import com.dorvano.finance.gfcomponents.components.account.accountitem.KeyValueAmountModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object AccountItemMapper : GFMapper<AccountItemResponse, GFAccountViewData> {

    override fun map(response: AccountItemResponse): GFAccountViewData {
        return with(response) {
            GFAccountViewData(
                accountName = accountTitle,
                amountItem = balanceDto?.balance?.let { AmountMapper.map(it) },
                isAccountBlocked = isBlocked.orFalse(),
                subAmountItemList = balanceDto?.subBalanceList?.filterNotNull()?.map { AmountMapper.map(it) },
                subInformationList = balanceDto?.subInformationList?.filterNotNull()?.map {
                    // Each sub-information row keeps its key and value as text wrappers. Its
                    // amount is copied with fixed sizes before AmountMapper sees it: 12 for the
                    // currency symbol and the decimal part, and 14 for the integer part. These
                    // sizes replace whatever sizes the response sent. Each copy sits behind a null
                    // check, so only parts that are present get resized.
                    KeyValueAmountModel(
                        key = it.key?.toTextWrapper(),
                        value = it.value?.toTextWrapper(),
                        amount = it.amount?.copy(
                            currencySymbol = it.amount.currencySymbol?.copy(
                                size = 12
                            ),
                            integerAmount = it.amount.integerAmount?.copy(
                                size = 14
                            ),
                            decimalAmount = it.amount.decimalAmount?.copy(
                                size = 12
                            )
                        )?.let { amountResponse -> amountResponse.let { AmountMapper.map(it) } }
                    )
                },
                accountNumber = accountNumber,
                daysLeftLabel = response.daysLeftLabel,
                interestRateOffer = response.interestRateOffer,
                actionButtons = buttonList?.map {
                    // Unlike the sub lists, buttonList is mapped without filterNotNull, so every
                    // entry is handed to ActionButtonMapper.
                    it.let { ActionButtonMapper.map(it) }
                },
            )
        }
    }

}
