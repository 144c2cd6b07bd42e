/*
 * Holds one dashboard entry as a data class implementing UIModel. Its items list holds
 * NewDashboardBaseModel children, including NewDashboardSectionUIModel sections.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.BannerBO

/**
 * Only id is var, so it can be reassigned after construction. Items is the only non-null field,
 * and analyticsValue is the only one with a default (null).
 */
data class NewDashboardItemUIModel(
    var id: String?,
    val title: String?,
    val banners: List<BannerBO>?,
    val displayTypes: List<DisplayType>?,
    val estimatedDeliveryDuration: EstimatedDeliveryDuration?,
    val clientDisplayType: Int?,
    val displayType: Int?,
    val items: List<NewDashboardBaseModel>,
    val loyaltyBadgeCount: Int?,
    val warehouseIds: List<String>?,
    val artisanPromotionBadgeCount: Int?,
    val addressHasNoFlorist: Boolean?,
    val analyticsValue: String? = null,
    val walkthroughPopupConfig: ArtisanPromoBadgeConfigBO?,
) : UIModel
