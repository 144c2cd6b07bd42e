/*
 * Bundles map vehicles (nullable), collection items, and an optional popup error from one vehicles
 * fetch.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.api.base.PopupException

data class MoovGetVehiclesUIModel(
    val vehicleListUIModel: List<VehicleForMapUIModel>?,
    val vehicleForCollectionUIModel: List<MoovVehicleCollectionItemUIModel>,
    val exception: PopupException?
) : UIModel
