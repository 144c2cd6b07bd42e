/*
 * One scheduling choice, with availability and selection flags, an estimated duration and the days
 * it offers.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Only scheduleOptionText is non-nullable; every other field may be null.
 */
data class ScheduledOrderOptions(
    val text: String?,
    val type: Int?,
    val isAvailable: Boolean?,
    val isSelected: Boolean?,
    val estimatedDeliveryDuration: String?,
    val daySections: List<ScheduledDaySection>?,
    val scheduleOptionText: String
): ResponseModel
