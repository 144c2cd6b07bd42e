/*
 * Pairs a trip identifier with an optional feature set; both default to null.
 */
package com.dorvano.getirtaxi.data.model.socket

data class SocketTripConvertedEvent(
    val tripId: String? = null,
    val features: TaxiFeatures? = null
)
