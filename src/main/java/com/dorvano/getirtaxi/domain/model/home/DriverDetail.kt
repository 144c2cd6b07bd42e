/*
 * Mutable driver snapshot in which every field, including location and bearing, is nullable.
 */
package com.dorvano.getirtaxi.domain.model.home

import com.dorvano.getirtaxi.domain.model.LocationDetail

data class DriverDetail(
    var driverId: String?,
    var vehicleId: Int?,
    var locationDetail: LocationDetail?,
    var bearing: Int?,
)
