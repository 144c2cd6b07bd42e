/*
 * Brand, extra info list and vendor id are required, but both rating fields may be null.
 */
package com.dorvano.getirwater.network.model

data class VendorInfo(
    val brand: Brand,
    val brandAdditionalInfos: List<BrandAdditionalInfo>,
    val rate: Double?,
    val rateCountText: String?,
    val vendorId: String
)
