/*
 * Describes one payment tool by its name, description, single or listed cards and accounts, and
 * currencies.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

/**
 * Base interface for payment tool responses
 */
interface PaymentToolResponse {
    /**
     * All members are nullable and read-only.
     */
    val name: String?
    val description: String?
    val card: CardResponse?
    val accounts: List<AccountResponse>?
    val account: AccountResponse?
    val cards: List<CardResponse>?
    val currencies: List<CurrencyResponse>?
}
