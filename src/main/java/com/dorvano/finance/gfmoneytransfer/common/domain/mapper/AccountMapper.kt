/*
 * Converts an account response into the domain account model. Each of the three balance fields is
 * passed through BalanceMapper only when present. The favorite flag and the overdraft flag both go
 * through orFalse.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel

object AccountMapper : GFMapper<AccountResponse, AccountModel> {
    /**
     * isDefault is filled from isFavoriteAccount, not from a field of the same name. A null
     * balance stays null in the model, and because both symbols are read from balance, they are
     * then null too.
     */
    override fun map(response: AccountResponse): AccountModel = response.run {
        // Both symbols come from balance only. The right one is trimmed and given one leading
        // space, so "USD  " becomes " USD".
        AccountModel(
            accountTitle = accountTitle,
            isDefault = isFavoriteAccount.orFalse(),
            uniqueAccountID = uniqueAccountID,
            currencyCode = currencyCode,
            balance = balance?.let { BalanceMapper.map(it) },
            balanceWithoutBlock = balanceWithoutBlock?.let { BalanceMapper.map(it) },
            availableBalance = availableBalance?.let { BalanceMapper.map(it) },
            currencySymbol = balance?.currencySymbol,
            rightCurrencySymbol = balance?.rightCurrencySymbol?.let { " ${it.trim()}" },
            isOverdraft = isOverdraft.orFalse()
        )
    }
}
