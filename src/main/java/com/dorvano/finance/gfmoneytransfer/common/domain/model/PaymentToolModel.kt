/*
 * Wraps an account or a card as one payment tool. Each subclass copies its shared display fields
 * into the base class, so callers can read both kinds the same way.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

sealed class PaymentToolModel(
    val id: String? = null,
    val title: String? = null,
    val availableBalance: Double = 0.0,
    val currencySymbol: String? = null,
    val rightCurrencySymbol: String? = null,
    val overdraftBalance: Double? = null,
    val overdraftFormattedBalance: String? = null,
    val overdraftLocalizeKey: String? = null,
    val isOverdraft: Boolean = false
) {

    /**
     * The base availableBalance comes from balance and falls back to 0.0 when balance is missing.
     * The overdraft fields come from the account's separate availableBalance object instead.
     */
    class Account(val data: AccountModel) : PaymentToolModel(
        id = data.uniqueAccountID,
        title = data.accountTitle,
        availableBalance = data.balance?.availableBalance ?: 0.0,
        currencySymbol = data.currencySymbol,
        rightCurrencySymbol = data.rightCurrencySymbol,
        overdraftBalance = data.availableBalance?.availableBalance,
        overdraftLocalizeKey = data.availableBalance?.localizeKey,
        overdraftFormattedBalance = data.availableBalance?.formattedAvailableBalance,
        isOverdraft = data.isOverdraft
    )

    /**
     * A card takes its balance and currency symbols only from availableLimit. Its overdraft fields
     * therefore stay null, and isOverdraft stays false.
     */
    class Card(val data: CardModel) : PaymentToolModel(
        id = data.cardId,
        title = data.cardTitle,
        availableBalance = data.availableLimit?.availableBalance ?: 0.0,
        currencySymbol = data.availableLimit?.currencySymbol,
        rightCurrencySymbol = data.availableLimit?.rightCurrencySymbol
    )
}
