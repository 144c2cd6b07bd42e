/*
 * Converts an account API response into AccountModel by copying the scalar fields one to one and
 * handing the nested balance to BalanceResponseMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.account

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.dorvano.finance.gfcards.domain.model.account.AccountModel

object AccountResponseMapper : GFMapper<AccountResponse, AccountModel> {

    override fun map(response: AccountResponse): AccountModel {
        // A missing balance stays null in the model rather than becoming an empty BalanceModel, so
        // callers must handle an account that has no balance data.
        return AccountModel(
            accountNumber = response.accountNumber,
            accountName = response.accountName,
            accountTitle = response.accountTitle,
            formattedAccountTitle = response.formattedAccountTitle,
            currencySymbol = response.currencySymbol,
            currencyCode = response.currencyCode,
            isSelected = response.isSelected,
            isBlocked = response.isBlocked,
            balance = response.balance
                ?.let { BalanceResponseMapper.map(it) }
        )
    }
}
