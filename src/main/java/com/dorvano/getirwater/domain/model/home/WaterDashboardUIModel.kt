/*
 * Wraps one WaterDashboardDTO so the dashboard data can pass as a UiModel.
 */
package com.dorvano.getirwater.domain.model.home

import com.dorvano.core.ui.model.UiModel

data class WaterDashboardUIModel(
    val dashboardDTO: WaterDashboardDTO
): UiModel
