/*
 * Pairs a vehicle id with an integer eta, and both may be null.
 */
package com.dorvano.getirtaxi.data.model.estimationtime

data class EstimationTime(
    val vehicleId: Int?,
    val eta: Int?
)
