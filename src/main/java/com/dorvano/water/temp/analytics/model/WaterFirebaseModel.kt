/*
 * Input for WaterEventMappers.toFirebaseParams, whose domain supplies the service type while value
 * and items fill their own parameters.
 */
package com.dorvano.water.temp.analytics.model

import com.dorvano.analytics.models.CheckoutProductModel
import com.dorvano.water.temp.helpers.WaterDomains

data class WaterFirebaseModel(
    val domainType: WaterDomains,
    val value: Double?,
    val items: List<CheckoutProductModel>
)
