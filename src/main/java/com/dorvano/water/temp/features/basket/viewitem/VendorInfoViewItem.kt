/*
 * Holds vendor and brand display fields, all defaulting to empty text and the default domain.
 */
package com.dorvano.water.temp.features.basket.viewitem

import com.dorvano.water.temp.helpers.WaterDomains

data class VendorInfoViewItem(
    var vendorId: String = "",
    var brandImageUrl: String = "",
    var brandName: String = "",
    var brandId: String = "",
    var domainType: WaterDomains = WaterDomains.getDefault()
)
