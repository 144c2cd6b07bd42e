/*
 * Holds a geographic point as a pair of latitude and longitude doubles.
 */
package com.dorvano.moov.platform.services.model

data class Coordinates(
    val latitude: Double,
    val longitude: Double,
)
