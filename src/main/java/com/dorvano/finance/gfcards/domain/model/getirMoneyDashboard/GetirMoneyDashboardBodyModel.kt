/*
 * Wraps a nullable list of info items; in equality, null differs from an empty list.
 */
package com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard

data class GetirMoneyDashboardBodyModel(
    val infoList: List<GetirMoneyDashboardInfoItemModel>?
)
