package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

/**
 * Base interface for payment tool responses
 */
interface PaymentToolResponse {
    /**
     * Accounts and cards appear as lists and as the selected one; any member may be null.
     */
    val accounts: List<AccountResponse>?
    val cards: List<CardResponse>?
    val currencies: List<CurrencyResponse>?
    val selectedAccountUniqueId: String?
    val selectedCardUniqueId: String?
    val selectedAccount: AccountResponse?
    val selectedCard: CardResponse?
}
