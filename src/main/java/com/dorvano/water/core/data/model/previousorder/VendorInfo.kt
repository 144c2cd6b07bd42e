/*
 * Plain holder of a vendor's details, where every property except imageURL is nullable.
 */
package com.dorvano.water.core.data.model.previousorder

class VendorInfo(
    val id: String?,
    val brandName: String?,
    val imageURL: String,
    val openClosedTime: String?,
    val vendorRatingScore: VendorRatingScore?,
    val estimatedDeliveryDuration: String?,
    val statusText: String?
)
