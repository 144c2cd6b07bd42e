/*
 * Joins header, body and footer parts with a drawer type string, and all of them may be null.
 */
package com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard

import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

/**
 * infoModel defaults to null, so callers may leave it out.
 */
data class GetirMoneyDashboardInfoModel(
    val header: GetirMoneyDashboardHeaderModel?,
    val body: GetirMoneyDashboardBodyModel?,
    val footer: GetirMoneyDashboardFooterModel?,
    val drawerType: String?,
    val infoModel: GenericInfoModelViewData? = null
)
