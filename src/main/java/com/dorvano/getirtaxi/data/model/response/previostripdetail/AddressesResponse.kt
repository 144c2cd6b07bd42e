/*
 * Pairs a trip's start and end locations, both required and non-null.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class AddressesResponse(
    val endLocation: EndLocationResponse,
    val startLocation: StartLocationResponse,
)
