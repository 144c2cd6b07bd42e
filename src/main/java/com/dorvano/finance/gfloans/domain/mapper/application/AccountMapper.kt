/*
 * Builds an AccountModel from an AccountDto. The plain account fields are copied, and both balance
 * fields go to BalanceInfoMapper, so one call yields the nested balance models too.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.domain.model.AccountModel

internal object AccountMapper : GFMapper<AccountDto, AccountModel> {
    /**
     * A null balance or availableBalance stays null through ?.let. BalanceInfoMapper runs only for
     * present values, once per field.
     */
    override fun map(response: AccountDto) = AccountModel(
        iban = response.iban,
        accountNumber = response.accountNumber,
        branchCode = response.branchCode,
        accountType = response.accountType,
        currencyCode = response.currencyCode,
        accountTitle = response.accountTitle,
        formattedAccountTitle = response.formattedAccountTitle,
        isFavoriteAccount = response.isFavoriteAccount,
        uniqueAccountID = response.uniqueAccountID,
        balance = response.balance?.let { BalanceInfoMapper.map(it) },
        availableBalance = response.availableBalance?.let { BalanceInfoMapper.map(it) }
    )
}
