/*
 * Plain data holder for a water dashboard response; every property is mutable and has a default,
 * so an instance can be created empty and filled in field by field.
 */
package com.dorvano.getirwater.network.model

import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirfood.domain.model.business.BottomSheetBO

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
