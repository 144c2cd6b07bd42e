/*
 * Product details for an event, tagged with a WaterDomains value and requiring a non-null id.
 */
package com.dorvano.water.temp.analytics.model

import com.dorvano.water.temp.helpers.WaterDomains

data class WaterProductEventModel(
    val domainType: WaterDomains,
    val id: String,
    val brandId: String?,
    val brandName: String?,
    val categoryId: String?,
    val price: Double?,
    val quantity: Int? = null,
    val vendorId: String?,
    val name: String?
)
