/*
 * Latitude and longitude start as null; address defaults to a new AddressBody().
 */
package com.dorvano.getirtaxi.data.model.request

data class PinDestinationLocation(
    var lat: Double? = null,
    var lon: Double? = null,
    var address: AddressBody = AddressBody(),
)
