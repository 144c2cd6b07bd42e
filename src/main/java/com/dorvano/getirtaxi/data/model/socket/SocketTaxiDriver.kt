/*
 * Holds one driver's details in nullable properties that all have defaults; rating, distance and
 * duration start at 0.0 and the three popup flags at false, not null.
 */
package com.dorvano.getirtaxi.data.model.socket

import com.dorvano.getirtaxi.data.model.Coordinate

/**
 * location and the popup flags are val, so only copy() can change them.
 */
data class SocketTaxiDriver(
        var id: String? = null,
        var name: String? = null,
        var surname: String? = null,
        var photoUrl: String? = null,
        var shareTripUrl: String? = null,
        var rating: Double? = 0.0,
        var distance: Double? = 0.0,
        var duration: Double? = 0.0,
        val location: Coordinate? = null,
        var vehicle: SocketVehicle? = null,
        var features: TaxiFeatures? = null,
        var waitingTrip: Coordinate? = null,
        val openLargeTaxiSuggestionPopup: Boolean? = false,
        val openLargeTaxiSuggestionFromYellowTaxiPopup: Boolean? = false,
        val openLargeTaxiSuggestionFromBlackTaxiPopup: Boolean? = false
)
