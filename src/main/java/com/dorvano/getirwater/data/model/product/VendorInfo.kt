/*
 * Holds a vendor's brand, extra brand info rows and optional rating, keyed by a non-null vendorId.
 */
package com.dorvano.getirwater.data.model.product

import com.dorvano.getirwater.data.model.productlist.BrandAdditionalInfo

data class VendorInfo(
    val brand: Brand,
    val brandAdditionalInfos: List<BrandAdditionalInfo>,
    val rate: Double?,
    val rateCountText: String?,
    val vendorId: String
)
