/*
 * Holds one dashboard entry as a mutable set of optional fields covering vendor and brand details,
 * order details such as address, checkout date and status, and tracking labels; type starts at -1,
 * and an entry can nest further entries through innerItems.
 */
package com.dorvano.getirwater.domain.model.home

import java.util.Date

data class WaterDashboardItemBO(
    var title: String? = null,
    var type: Int = -1,
    var innerItems: ArrayList<WaterDashboardItemBO>? = null,
    var vendorId: String? = null,
    var brandLogoUrl: String? = null,
    var iconURL: String? = null,
    var brandName: String? = null,
    var openClosedTimeText: String? = null,
    var deliveryTimeText: String? = null,
    var brandId: String? = null,
    var rate: Double? = null,
    var rateCountText: String? = null,
    var isOpen: Boolean? = null,
    var statusText: String? = null,

    var id: String? = null,
    var address: String? = null,
    var checkoutDate: Date? = null,
    var status: Int? = null,

    var isTrackable: Boolean? = null,
    var trackOrderLabel: String? = null,
    var lastOrderRepeatButtonText: String? = null,
    var productText: String? = null

) {
    /**
     * This runs on each construction, so copy() likewise returns an item whose innerItems is empty
     * rather than the source's list.
     */
    init {
        // innerItems always starts out as a fresh empty list, whatever was passed in
        innerItems = ArrayList()
    }
}
