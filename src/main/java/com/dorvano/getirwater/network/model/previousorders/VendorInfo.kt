/*
 * Vendor summary attached to an order, where imageURL is the only field declared non-null.
 */
package com.dorvano.getirwater.network.model.previousorders

class VendorInfo(
        val id: String?,
        val brandName: String?,
        val imageURL: String,
        val openClosedTime: String?,
        val vendorRatingScore: VendorRatingScore?,
        val estimatedDeliveryDuration: String?,
        val statusText: String?
)
