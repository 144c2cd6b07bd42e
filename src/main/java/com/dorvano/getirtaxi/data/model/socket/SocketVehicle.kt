/*
 * Four mutable nullable fields; vehicleId defaults to 0, while the strings default to null.
 */
package com.dorvano.getirtaxi.data.model.socket

data class SocketVehicle(
    var plate: String?= null,
    var brand: String?= null,
    var model: String?= null,
    var vehicleId: Int?= 0
)
