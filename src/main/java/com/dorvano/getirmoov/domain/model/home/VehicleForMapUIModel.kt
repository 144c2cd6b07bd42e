/*
 * Holds one vehicle's map data as a serializable UIModel: identifier, fuel type, featured flag,
 * location, price rule id and feature.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import com.dorvano.moov.core.domain.model.VehicleFeature
import com.dorvano.moov.core.domain.model.VehicleFuelType
import kotlinx.serialization.Serializable

/**
 * Only id, location, priceRuleId and feature accept null, and only the first four properties can
 * be reassigned.
 */
@Serializable
data class VehicleForMapUIModel(
    var id: String?,
    var fuelType: VehicleFuelType,
    var isFeatured: Boolean,
    var location: MoovLocation?,
    val priceRuleId: Int?,
    val feature: VehicleFeature?
) : UIModel
