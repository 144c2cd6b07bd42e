/*
 * Holds a lat and lon pair as nullable Doubles.
 */
package com.dorvano.getirtaxi.data.model.request.chat

data class Location(
    val lat: Double?,
    val lon: Double?
)
