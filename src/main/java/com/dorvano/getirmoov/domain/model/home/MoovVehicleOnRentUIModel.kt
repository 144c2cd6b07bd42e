/*
 * Holds the fixed display state of a vehicle that is currently on rent. As a data class, its
 * equality and copy come from its fields, and it can be passed anywhere a UIModel is expected.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.dorvano.moov.clean.shared.domain.model.MoovInfoPanelUiModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import com.dorvano.moov.core.domain.model.VehicleFeature
import com.dorvano.moov.core.domain.model.VehicleFuelType

/**
 * Seven fields are nullable; the other seven, including id, vehicleId, plate, fuelType and
 * isFeatured, must always be supplied.
 */
data class MoovVehicleOnRentUIModel(
    val id: String,
    val imageUrl: String,
    val vehicleId: String,
    val title: String,
    val plate: String,
    val popup: MoovAlertUIModel?,
    val fuelType: VehicleFuelType,
    val isFeatured: Boolean,
    val location: MoovLocation?,
    val rentStartTime: String?,
    val localTime: String?,
    val priceRules: List<MoovPriceRuleUIModel>?,
    val vehicleFeature: VehicleFeature?,
    val infoPanel: MoovInfoPanelUiModel?
) : UIModel
