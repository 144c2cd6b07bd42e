/*
 * Wraps a nullable list of VehicleForMapUIModel items in a single UIModel.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class VehicleListForMapUIModel(
    val vehicleListUIModel: List<VehicleForMapUIModel>?
) : UIModel
