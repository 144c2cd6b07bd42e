/*
 * Coordinate pair whose latitude and longitude both default to zero.
 */
package com.dorvano.core.domain.model.business

data class NorthEast(
    val lat: Double = 0.0,
    val lon: Double = 0.0
)
