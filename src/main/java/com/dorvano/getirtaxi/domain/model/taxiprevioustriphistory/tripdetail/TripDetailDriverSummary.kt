/*
 * Driver details for one past trip. Only driverRating is non-null, and the mapper sets it to 0f
 * when it is missing.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

data class TripDetailDriverSummary(
        val driverCarBrand: String?,
        val driverImageUrl: String?,
        val driverName: String?,
        val driverPlate: String?,
        val driverRating: Float
)
