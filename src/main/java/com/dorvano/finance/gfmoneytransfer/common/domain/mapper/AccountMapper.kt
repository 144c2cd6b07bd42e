/*
 * Turns an account response into the domain AccountModel, converting its three balance blocks
 * through BalanceMapper and leaving each null when it is absent.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel

object AccountMapper : GFMapper<AccountResponse, AccountModel> {
    override fun map(response: AccountResponse): AccountModel = response.run {
        // Both currency symbols come from balance only. The right-side symbol is trimmed and given
        // one leading space, so "  EUR " becomes " EUR" and can be appended straight after the
        // amount.
        AccountModel(
            accountTitle = title,
            isFavorite = isFavorite.orFalse(),
            iban = iban,
            balance = balance?.let { BalanceMapper.map(it) },
            balanceNoBlock = balanceNoBlock?.let { BalanceMapper.map(it) },
            availableBalance = available?.let { BalanceMapper.map(it) },
            currencySymbol = balance?.currencySymbolAlias,
            rightCurrencySymbol = balance?.rightCurrencySymbolAlias?.let { " ${it.trim()}" },
            currency = currency,
            isOverdraftEnabled = isOverdraftEnabled.orFalse()
        )
    }
}
