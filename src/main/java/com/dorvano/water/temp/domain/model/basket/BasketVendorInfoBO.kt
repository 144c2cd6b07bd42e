/*
 * Holds brand and vendor fields, each nullable and reassignable, plus a fixed WaterDomains value.
 */
package com.dorvano.water.temp.domain.model.basket

import com.dorvano.water.temp.helpers.WaterDomains

data class BasketVendorInfoBO(
    var brandImageUrl: String?,
    var brandName: String?,
    var brandId: String?,
    var vendorId: String?,
    val domainType: WaterDomains
)
