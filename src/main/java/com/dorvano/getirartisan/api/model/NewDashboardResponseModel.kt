/*
 * Describes a dashboard response: banners, display types, sections, a delivery estimate, badge
 * counts, warehouse ids and a walk-through popup config.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.getirartisan.domain.model.business.ArtisanPromoBadgeConfigBO

/**
 * Each of the fourteen properties is nullable with no default, so callers pass all of them and
 * must handle null.
 */
data class NewDashboardResponseModel(
    val id: String?,
    val title: String?,
    val banners: List<BannerBO>?,
    val displayTypes: List<DisplayTypeResponse>?,
    val estimatedDeliveryDuration: EstimatedDeliveryDurationResponse?,
    val clientDisplayType: Int?,
    val displayType: Int?,
    val sections: List<SectionResponse>?,
    val loyaltyBadgeCount: Int?,
    val warehouseIds: List<String>?,
    val artisanPromotionBadgeCount: Int?,
    val addressHasNoFlorist: Boolean?,
    val analyticsValue: String?,
    val walkThroughPopupDisplayment: ArtisanPromoBadgeConfigBO?
) : ResponseModel
