/*
 * Holds the driver's name, photo, car brand, plate and a Float rating, each of which may be null.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class DriverInformationResponse(
    val driverCarBrand: String?,
    val driverImageUrl: String?,
    val driverName: String?,
    val driverPlate: String?,
    val driverRating: Float?
)
