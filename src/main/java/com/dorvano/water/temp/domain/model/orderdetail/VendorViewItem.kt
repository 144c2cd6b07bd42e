/*
 * Holds vendor details and order flags for display; every field has a default (nulls, zero rating,
 * false flags), so it builds with no arguments.
 */
package com.dorvano.water.temp.domain.model.orderdetail

data class VendorViewItem(
    val vendorLogoUrl: String? = null,
    val vendorName: String? = null,
    val vendorRating: Int = 0,
    val isOrderRatable: Boolean = false,
    val isRepeatable: Boolean = false,
    val dropOffAtDoor: Boolean = false,
    val vendorAverageRating: Double? = null,
    val vendorRatingCount: String? = null,
    val closedTimeText: String? = null,
    val deliveryTimeText: String? = null
)
