/*
 * Gathers a brand's display text, open and scheduled flags, badges, delivery and scheduling
 * details into one UIModel; deliveryInfo is the only property that can be reassigned after
 * construction.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class BrandUIModel(
    val brandLogoUrl: String?,
    val brandName: String?,
    val openClosedTimeText: String?,
    val deliveryTimeText: String?,
    val estimatedDeliveryDurationColor: String,
    val id: String?,
    val status: String?,
    val isOpen: Boolean,
    val isScheduled: Boolean,
    val statusText: String?,
    val badges: List<BrandProductBadgesUIModel>?,
    var deliveryInfo: BrandDeliveryInfoUIModel?,
    val scheduledInfo: ScheduledInfoUIModel
): UIModel {

    /**
     * True if either isOpen or isScheduled is true; for example, isOpen false with isScheduled
     * true still gives true.
     */
    val brandIsOpen: Boolean
        get() = isOpen || isScheduled

}
