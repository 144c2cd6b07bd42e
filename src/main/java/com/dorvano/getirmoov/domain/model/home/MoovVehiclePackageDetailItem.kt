/*
 * Pairs optional package detail data with two callbacks that are null by default and can be set
 * after construction.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovLocation

data class MoovVehiclePackageDetailItem(
    val vehiclePackageDetailUIModel: MoovVehiclePackageDetailUIModel?,
    var infoPopupAction: ((MoovAlertUIModel, String) -> Unit)? = null,
    var directionsAction: ((MoovLocation) -> Unit)? = null
)
