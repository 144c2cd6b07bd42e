/*
 * Builds the initial state of the between-accounts transfer form from the init response. Accounts
 * and currencies are mapped one item at a time. The sender is resolved before the receiver because
 * the receiver fallbacks compare against the sender's uniqueAccountID and currencyCode. amount and
 * defaultAmount start from the same response value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.betweenaccounts

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AccountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.CurrencyMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.betweenaccounts.BetweenAccountsInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts.BetweenAccountsInitModel

object BetweenAccountsInitMapper : GFMapper<BetweenAccountsInitResponse, BetweenAccountsInitModel> {

    override fun map(response: BetweenAccountsInitResponse): BetweenAccountsInitModel {
        // A null account list stays null rather than empty, so both selections end up null unless
        // the response names them directly.
        val accounts = response.accounts?.map {
            AccountMapper.map(it)
        }
        // Falls back to the default account, then to the first one
        val selectedSenderAccount = response.selectedSenderAccount?.let {
            AccountMapper.map(it)
        } ?: accounts?.firstOrNull { item -> item.isDefault }
        ?: accounts?.firstOrNull()
        // Prefers another account with the sender's currency, then any other account, then the last one
        val selectedReceiverAccount = response.selectedReceiverAccount?.let {
            // Example: with accounts A (default, currency X), B (currency Y) and C (currency X)
            // and nothing preselected, the sender is A and the receiver is C. With only A and B,
            // the receiver is B. With only A, the last fallback makes A both sender and receiver.
            AccountMapper.map(it)
        } ?: accounts?.firstOrNull { item ->
            item.uniqueAccountID != selectedSenderAccount?.uniqueAccountID && item.currencyCode == selectedSenderAccount?.currencyCode
        }
        ?: accounts?.firstOrNull { item -> item.uniqueAccountID != selectedSenderAccount?.uniqueAccountID }
        ?: accounts?.lastOrNull()
        val currencyList = response.currencyList?.map {
            CurrencyMapper.map(it)
        }
        val confirmationEnabled = response.confirmationEnabled.orTrue()
        // amount falls back to 0.0 when either the amount object or its inner value is null, and
        // defaultAmount follows the same rule so the two start equal.
        val amount = response.amount?.amount ?: 0.0
        val defaultAmount = response.amount?.amount ?: 0.0
        return BetweenAccountsInitModel(
            accounts = accounts,
            currencyList = currencyList,
            selectedSenderAccount = selectedSenderAccount,
            selectedReceiverAccount = selectedReceiverAccount,
            amount = amount,
            defaultAmount = defaultAmount,
            confirmationEnabled = confirmationEnabled
        )
    }
}
