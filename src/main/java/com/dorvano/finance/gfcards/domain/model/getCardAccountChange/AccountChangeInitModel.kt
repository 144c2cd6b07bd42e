/*
 * Pairs a nullable page title with a nullable list of AccountChangeInitTabModel tabs.
 */
package com.dorvano.finance.gfcards.domain.model.getCardAccountChange

data class AccountChangeInitModel constructor(
    val tabs: List<AccountChangeInitTabModel>?,
    val pageTitle: String?
)
