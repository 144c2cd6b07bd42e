/*
 * Carries the water home dashboard data: selected address, basket, banners, active orders, items,
 * delivery estimate and message.
 */
package com.dorvano.water.temp.domain.model.home

import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.water.core.data.model.basket.WaterBasketData

data class WaterDashboardDTO(
  var autoSelectedAddressId: String? = null,
  var currentWaterBasket: WaterBasketData? = null,
  var banners: ArrayList<BannerBO>? = null,
  var activeWaterOrders: ArrayList<WaterDashboardItemBO>? = null,
  var dashboardItems: ArrayList<WaterDashboardItemBO> = arrayListOf(),
  var estimatedDeliveryDuration: DeliveryDurationBO? = null,
  var infoMessage: String? = null,
  var hasKuzeydenBrand: Boolean = false
)
