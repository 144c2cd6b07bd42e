/*
 * Converts a business banner model into the item that the mini banner view displays.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner

import com.dorvano.core.domain.model.business.BannerBO

/**
 * A null picUrl or id becomes an empty string; the four literal arguments are fixed values, not
 * taken from the banner.
 */
fun BannerBO.toMiniBannerItem() = MiniBannerItem(
    imageUrl = this.picUrl ?: "",
    title,
    type,
    id = this.id ?: "",
    campaignName = this.campaignName,
    priority,
    action,
    button,
    cityId,
    countryCode,
    adId,
    adType,
    warehouseId,
    adPlacement,
    0,
    "",
    "",
    0,
    promoId = this.promoId,
    promoIdList = this.promoIdList
)
