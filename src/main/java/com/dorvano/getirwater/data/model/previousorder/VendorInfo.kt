/*
 * Holds a vendor's brand, image URL, hours text, rating and delivery estimate; only imageURL is
 * non-null.
 */
package com.dorvano.getirwater.data.model.previousorder

class VendorInfo(
    val id: String?,
    val brandName: String?,
    val imageURL: String,
    val openClosedTime: String?,
    val vendorRatingScore: VendorRatingScore?,
    val estimatedDeliveryDuration: String?,
    val statusText: String?
)
