/*
 * Wraps the dashboard data so it can be passed as a UIModel.
 */
package com.dorvano.water.temp.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterDashboardUIModel(
  val dashboardDTO: WaterDashboardDTO
) : UIModel
