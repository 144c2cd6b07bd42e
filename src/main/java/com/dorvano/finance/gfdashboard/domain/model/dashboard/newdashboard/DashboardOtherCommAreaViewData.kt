/*
 * Wraps an optional info model list for the dashboard's other communication area.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList

/**
 * A null list is kept as null, not replaced with an empty one.
 */
data class DashboardOtherCommAreaViewData(
    val infoModels: DashboardInfoModelList?
)
