/*
 * Turns one account entry of the dashboard response into the view data for a single account card,
 * passing the main balance and each sub-balance through AmountMapper and each button through
 * ActionButtonMapper. Any list that is absent in the response stays null in the result rather than
 * becoming empty.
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
                accountTitle = accountTitle,
                amountItem = balanceDto?.balanceAlt?.let { AmountMapper.map(it) },
                isBlocked = isBlocked.orFalse(),
                otherAmountItems = balanceDto?.subBalanceListAlt?.map { AmountMapper.map(it) },
                keyValueAmounts = balanceDto?.subInformationListAlt?.map {
                    // Each sub-information row is rebuilt before mapping: its amount is copied
                    // with the currency, integer and decimal parts replaced by their Alt parts at
                    // sizes 12, 14 and 12, so AmountMapper renders those sizes. If an Alt part is
                    // null, that part becomes null and AmountItemViewMapper turns it into empty
                    // text with size 0.
                    KeyValueAmountModel(
                        key = it.keyAlias?.toTextWrapper(),
                        value = it.valueAlias?.toTextWrapper(),
                        amount = it.amountAlias?.copy(
                            currencySymbol = it.amountAlias.currencySymbolAlt?.copy(
                                size = 12
                            ),
                            integerAmount = it.amountAlias.integerAmountAlt?.copy(
                                size = 14
                            ),
                            decimalAmount = it.amountAlias.decimalAmountAlt?.copy(
                                size = 12
                            )
                        )?.let { amountResponse -> amountResponse.let { AmountMapper.map(it) } }
                    )
                },
                accountNumber = accountNumber,
                daysLeft = response.daysLeftLabel,
                interestRateOffer = response.interestRateOffer,
                buttons = buttonList?.map {
                    it.let { ActionButtonMapper.map(it) }
                },
            )
        }
    }

}
