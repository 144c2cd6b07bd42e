/*
 * Mutable holder for the vendor and brand shown with a basket; every field may be null.
 */
package com.dorvano.getirwater.domain.model.business

class BasketVendorInfoBO(
    var brandImageUrl: String?,
    var brandName: String?,
    var brandId: String?,
    var vendorId: String?
)
