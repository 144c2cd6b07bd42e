/*
 * Pairs a list of vehicle price models with an integer limit, each read through a public getter.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.model

import androidx.compose.runtime.Stable

@Stable
data class VehicleAndPricesUIModel(
    private val vehicleList: List<VehicleForPricesUIModel>,
    private val limit: Int
) {
    val vehicleListItems: List<VehicleForPricesUIModel> get() = vehicleList
    
    val limitValue: Int get() = limit
}
