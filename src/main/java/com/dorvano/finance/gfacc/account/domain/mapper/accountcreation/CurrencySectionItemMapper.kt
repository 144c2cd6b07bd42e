/*
 * Maps one currency section, with its title, interest-rate title and currency list, into a
 * CurrencySectionItem; AccountCurrencySelectionMapper calls it once for each section in the
 * response.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection.CurrencySectionResponse
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.AccountCurrencyItem
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.CurrencySectionItem
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

object CurrencySectionItemMapper : GFMapper<CurrencySectionResponse, CurrencySectionItem> {
    /**
     * A null currencyItemList leaves currencyList null. Each item's flag URL is only wrapped as an
     * image when present, while code, label and interest rate are copied as they are.
     */
    override fun map(response: CurrencySectionResponse) = CurrencySectionItem(
        title = response.titleLabel,
        interestRateTitle = response.interestRateTitleLabel,
        currencyList = response.currencyItemList?.map {
            // Availability is read with orTrue, unlike the orFalse flags in other mappers. The
            // invalid message is kept as inValidMessage.
            AccountCurrencyItem(
                flagUrl = it.flagUrl?.toImageWrapper(),
                currencyCode = it.currencyCode,
                currencyLabel = it.label,
                isValid = it.isAvailableToOpen.orTrue(),
                inValidMessage = it.inValidMessage,
                interestRate = it.interestRate
            )
        }
    )
}
