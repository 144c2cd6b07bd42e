/*
 * One part of a geocoded address, with long and short names and its own types.
 */
package com.dorvano.core.domain.model.dto

import java.util.ArrayList

data class GeoCodeResultAddressComponent(
    var longName: String? = null,
    var shortName: String? = null,
    var types: ArrayList<String?> = arrayListOf()
)
