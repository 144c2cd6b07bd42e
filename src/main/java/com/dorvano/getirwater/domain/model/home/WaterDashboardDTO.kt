/*
 * Bundles dashboard data: an address id, basket, banners, active orders, items, delivery estimate,
 * message, badge count and bottom sheet.
 */
package com.dorvano.getirwater.domain.model.home

import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.dorvano.getirwater.data.model.basket.WaterBasketData

/**
 * As a data class, equals and copy cover every property; dashboardItems starts empty, whereas
 * banners and activeWaterOrders start null.
 */
data class WaterDashboardDTO(
    var autoSelectedAddressId: String? = null,
    var currentWaterBasket: WaterBasketData? = null,
    var banners: ArrayList<BannerBO>? = null,
    var activeWaterOrders: ArrayList<WaterDashboardItemBO>? = null,
    var dashboardItems: ArrayList<WaterDashboardItemBO> = ArrayList(),
    var estimatedDeliveryDuration: DeliveryDurationBO? = null,
    var infoMessage: String? = null,
    var promotionBadgeCount: Int = 0,
    var bottomSheetNotification: BottomSheetBO? = null
)
