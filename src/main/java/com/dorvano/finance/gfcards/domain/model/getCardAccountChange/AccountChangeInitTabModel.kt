/*
 * Holds four nullable strings per tab: title, description, account title and currency code.
 */
package com.dorvano.finance.gfcards.domain.model.getCardAccountChange

data class AccountChangeInitTabModel constructor(
    val title: String?,
    val description: String?,
    val accountTitle: String?,
    val currencyCode: String?
)
