/*
 * Groups savings entries as one primary item plus a list, and both default to empty values rather
 * than null.
 */
package com.dorvano.market.feature.promoverse.model

data class Savings(
    val title: String? = "",
    val description: String? = "",
    val infoText: String? = "",
    val primaryItem: SavingItem? = SavingItem(),
    val items: List<SavingItem> = listOf()
)
