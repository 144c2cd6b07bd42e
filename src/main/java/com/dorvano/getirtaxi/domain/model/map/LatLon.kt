/*
 * Location sample with all fields zero by default; only latitude and bearing can change after
 * creation.
 */
package com.dorvano.getirtaxi.domain.model.map

data class LatLon(
    var latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val accuracy: Float = 0f,
    val time: Long = 0L,
    var bearing: Float = 0f
)
