/*
 * Data class with every field defaulted, so VendorViewItem() gives all nulls and isOrderRatable
 * false.
 */
package com.dorvano.getirwater.domain.model.orderdetail

/**
 * vendorRatingCount is a String, unlike the numeric rating fields.
 */
data class VendorViewItem(
    val vendorLogoUrl: String? = null,
    val vendorName: String? = null,
    val vendorRating: Int? = null,
    val isOrderRatable: Boolean = false,
    val vendorAverageRating: Double? = null,
    val vendorRatingCount: String? = null,
    val closedTimeText: String? = null,
    val deliveryTimeText: String? = null
)
