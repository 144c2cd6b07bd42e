/*
 * Carries one optional message string as an immutable value.
 */
package com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard

data class GetirMoneyDashboardFooterModel(
    val message: String?
)
