/*
 * Mutable holder for a taxi driver's identity, contact, plate, photo and location; rate defaults
 * to 0.0, the other fields to null.
 */
package com.dorvano.getirtaxi.domain.model

data class TaxiDriver(
    var id: String? = null,
    var name: String? = null,
    var surname: String? = null,
    var rate: Double? = 0.0,
    var plate: String? = null,
    var phone: String? = null,
    var photoUrl: String? = null,
    var location: LocationDetail? = null
)
