/*
 * Maps the time deposit currency list into CurrencyItem entries, each carrying the icon as an
 * image wrapper, the currency code, the title and the subtitle.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionResponse
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection.CurrencyItem
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

object TimeDepositCurrencySelectionMapper : GFMapper<TimeDepositCurrencySelectionResponse, TimeDepositCurrencySelectionModel> {
    override fun map(response: TimeDepositCurrencySelectionResponse): TimeDepositCurrencySelectionModel {
        // A null currencyList stays null rather than becoming empty; the response's icon feeds the
        // model's flagUrl and is only wrapped when present.
        return TimeDepositCurrencySelectionModel(
           currencyList = response.currencyList?.map {
                CurrencyItem(
                    flagUrl = it.icon?.toImageWrapper(),
                    currencyCode = it.currencyCode,
                    title = it.title,
                    subTitle = it.subTitle
                )
            }
        )
    }
}
