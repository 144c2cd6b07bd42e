/*
 * Mutable holder for one geocoding result, which groups its geometry with its address components.
 */
package com.dorvano.core.domain.model.dto

import java.util.ArrayList

/**
 * Every field has a default, so a no-argument instance is valid; components start as an empty list
 * rather than null.
 */
data class GeoCodeDTO(
    var formattedAddress: String? = null,
    var placeId: String? = null,
    var types: ArrayList<String?>? = null,
    var resultGeometry: GeoCodeResultGeometry? = null,
    var resultAddressComponents: ArrayList<GeoCodeResultAddressComponent> = arrayListOf()
)
