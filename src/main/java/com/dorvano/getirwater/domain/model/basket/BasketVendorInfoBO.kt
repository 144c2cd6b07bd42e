/*
 * Mutable holder of a brand's name, image URL and id plus a vendor id, all nullable.
 */
package com.dorvano.getirwater.domain.model.basket

data class BasketVendorInfoBO(
    var brandImageUrl: String?,
    var brandName: String?,
    var brandId: String?,
    var vendorId: String?,
)
