/*
 * Immutable brand details exposed as a ResponseModel, with every property nullable, so isOpen and
 * isScheduled can be true, false or unset.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * As a data class, equality, hashCode and copy cover all fourteen properties, including the badges
 * list and scheduledInfo.
 */
data class Brand(
    val brandLogoUrl: String?,
    val brandName: String?,
    val openClosedTimeText: String?,
    val deliveryTimeText: String?,
    val deliveryInfoText: String?,
    val deliveryTypeIconExtended: String?,
    val estimatedDeliveryDurationColor: String?,
    val id: String?,
    val status: String?,
    val isOpen: Boolean?,
    val isScheduled: Boolean?,
    val statusText: String?,
    val badges: List<BrandBadges>?,
    val scheduledInfo: ScheduledInfo?
) : ResponseModel
