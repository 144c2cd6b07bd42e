/*
 * Holds a vehicle's id, plate, model and brand, and every field may be null.
 */
package com.dorvano.getirtaxi.data.model.restore

data class RestoreVehicle(
    val id: Int?,
    val plate: String?,
    val model: String?,
    val brand: String?
)
