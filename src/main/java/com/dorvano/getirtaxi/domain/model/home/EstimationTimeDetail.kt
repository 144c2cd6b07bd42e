/*
 * Immutable pair of a nullable eta and a nullable vehicle id.
 */
package com.dorvano.getirtaxi.domain.model.home

data class EstimationTimeDetail(
    val eta: Int?,
    val vehicleId: Int?
)
