/*
 * Pairs an optional latitude and longitude with an optional address, and every field defaults to
 * null.
 */
package com.dorvano.getirtaxi.data.model.socket

data class SocketCoordinateWithAddress(
    val lat: Double? = null,
    val lon: Double? = null,
    val address: String? = null
)
