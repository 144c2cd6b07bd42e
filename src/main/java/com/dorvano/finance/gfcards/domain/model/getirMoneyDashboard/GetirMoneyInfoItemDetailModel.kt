/*
 * Holds an optional amount, color, text and type for one detail entry.
 */
package com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard

data class GetirMoneyInfoItemDetailModel(
    val amount: Double?,
    val color: String?,
    val text: String?,
    val type: String?
)
