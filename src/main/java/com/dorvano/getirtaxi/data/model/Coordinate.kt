/*
 * Holds latitude and longitude as nullable doubles, so callers must null-check both before use.
 */
package com.dorvano.getirtaxi.data.model

data class Coordinate(
    val lat: Double?,
    val lon: Double?
)
