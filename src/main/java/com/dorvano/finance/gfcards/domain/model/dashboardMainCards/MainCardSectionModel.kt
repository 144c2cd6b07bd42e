/*
 * Pairs a section title with its card entries; both may be null.
 */
package com.dorvano.finance.gfcards.domain.model.dashboardMainCards

data class MainCardSectionModel(
    val cardTitle: String?,
    val cards: List<MainCardListItemModel>?
)
