/*
 * Turns an AccountListResponse into an AccountsPair: listFrom becomes accountsFrom and listTo
 * becomes accountsTo, and newToAccountInterestFlag is passed through as it is. Each response
 * account maps to exactly one Account, in the same order. Its single balance block is split into a
 * total Amount and a usable Amount. The object keeps no state between calls, so each map call
 * depends only on its argument.
 */
package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.AccountListResponse
import com.dorvano.finance.fx.data.api.model.viewdata.Account
import com.dorvano.finance.fx.data.api.model.viewdata.AccountsPair
import com.dorvano.finance.fx.data.api.model.viewdata.Amount
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse

/**
 * There is one shared instance, and map is its only member.
 */
internal object AccountViewDataMapper : GFMapper<AccountListResponse, AccountsPair> {
    /**
     * A missing list becomes an empty list through orEmpty, so callers never get a null list. For
     * example, listFrom with 3 items and a null listTo give accountsFrom of size 3 and an empty
     * accountsTo.
     */
    override fun map(response: AccountListResponse): AccountsPair {
        // newToAccountInterestFlag is copied with no orFalse default, unlike isBlocked, so
        // whatever the response holds, null included, reaches AccountsPair unchanged.
        return AccountsPair(
            accountsFrom = response.listFrom?.map {
                // balance and availableBalance both come from the same balance, so they are
                // either both set or both null. A missing isBlocked counts as false.
                Account(
                    iban = it.iban,
                    number = it.accountNumber,
                    accountTag = it.accountTag,
                    currencyCode = it.currencyCode,
                    isBlocked = it.isBlocked.orFalse(),
                    type = it.accountType,
                    balance = it.balance?.let { balance ->
                        Amount(
                            value = balance.balance.value,
                            formatted = balance.balance.formattedValue,
                            currencySymbol = balance.balance.currencySymbol,
                        )
                    },
                    availableBalance = it.balance?.let { balance ->
                        Amount(
                            value = balance.usableBalance.value,
                            formatted = balance.usableBalance.formattedValue,
                            currencySymbol = balance.usableBalance.currencySymbol,
                        )
                    },
                )
            }.orEmpty(),
            accountsTo = response.listTo?.map {
                // Same field mapping as accountsFrom. Keep the two blocks in step when a field is
                // added.
                Account(
                    iban = it.iban,
                    number = it.accountNumber,
                    accountTag = it.accountTag,
                    isBlocked = it.isBlocked.orFalse(),
                    currencyCode = it.currencyCode,
                    type = it.accountType,
                    balance = it.balance?.let { balance ->
                        Amount(
                            value = balance.balance.value,
                            formatted = balance.balance.formattedValue,
                            currencySymbol = balance.balance.currencySymbol,
                        )
                    },
                    availableBalance = it.balance?.let { balance ->
                        Amount(
                            value = balance.usableBalance.value,
                            formatted = balance.usableBalance.formattedValue,
                            currencySymbol = balance.usableBalance.currencySymbol,
                        )
                    },
                )
            }.orEmpty(),
            newToAccountInterestFlag = response.newToAccountInterestFlag
        )
    }
}
