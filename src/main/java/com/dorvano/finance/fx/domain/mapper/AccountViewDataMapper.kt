/*
 * Turns an account list response into an AccountsPair: source accounts in listFrom, destination
 * accounts in listTo, and newToAccountInterestFlag copied unchanged. Both lists use the same
 * per-entry conversion into Account. That conversion builds the total and the usable balance as
 * two Amount values, both read from one nested balanceValue object. A null list in the response
 * becomes an empty list, so callers always receive non-null lists.
 */
package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.AccountListResponse
import com.dorvano.finance.fx.data.api.model.viewdata.Account
import com.dorvano.finance.fx.data.api.model.viewdata.AccountsPair
import com.dorvano.finance.fx.data.api.model.viewdata.Amount
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse

internal object AccountViewDataMapper : GFMapper<AccountListResponse, AccountsPair> {
    override fun map(response: AccountListResponse): AccountsPair {
        // listFrom and listTo keep their response order and are neither filtered nor merged, so an
        // account present in both lists appears in both.
        return AccountsPair(
            listFrom = response.listFrom?.map {
                // If balanceValue is null, balance and usableBalance are both null. Otherwise both
                // are set, from balance.balance and balance.usableBalance respectively.
                Account(
                    iban = it.ibanValue,
                    accountCode = it.accountNumberValue,
                    accountName = it.accountTagValue,
                    currencyCode = it.currencyCodeValue,
                    isBlocked = it.isBlockedValue.orFalse(),
                    accountType = it.accountTypeValue,
                    balance = it.balanceValue?.let { balance ->
                        Amount(
                            main = balance.balance.mainValue,
                            fraction = balance.balance.fractionValue,
                            currency = balance.balance.currencyValue,
                        )
                    },
                    usableBalance = it.balanceValue?.let { balance ->
                        Amount(
                            main = balance.usableBalance.mainValue,
                            fraction = balance.usableBalance.fractionValue,
                            currency = balance.usableBalance.currencyValue,
                        )
                    },
                )
            }.orEmpty(),
            listTo = response.listTo?.map {
                // Same mapping as the listFrom block. A change made to one block must be repeated
                // in the other, or the two lists will be built differently.
                Account(
                    iban = it.ibanValue,
                    accountCode = it.accountNumberValue,
                    accountName = it.accountTagValue,
                    isBlocked = it.isBlockedValue.orFalse(),
                    currencyCode = it.currencyCodeValue,
                    accountType = it.accountTypeValue,
                    balance = it.balanceValue?.let { balance ->
                        Amount(
                            main = balance.balance.mainValue,
                            fraction = balance.balance.fractionValue,
                            currency = balance.balance.currencyValue,
                        )
                    },
                    usableBalance = it.balanceValue?.let { balance ->
                        Amount(
                            main = balance.usableBalance.mainValue,
                            fraction = balance.usableBalance.fractionValue,
                            currency = balance.usableBalance.currencyValue,
                        )
                    },
                )
            }.orEmpty(),
            newToAccountInterestFlag = response.newToAccountInterestFlag
        )
    }
}
