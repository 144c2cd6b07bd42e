/*
 * Holds one vehicle's display text fields; only id is nullable, all others are required.
 */
package com.dorvano.moov.checkout.shared.domain.model

data class MoovCheckoutVehicleDetail(
    val id: String?,
    val vehicleImage: String,
    val brandAndVehicleModel: String,
    val model: String,
    val plate: String,
    val walkTime: String,
    val gearType: String,
    val fuelRange: String,
)
