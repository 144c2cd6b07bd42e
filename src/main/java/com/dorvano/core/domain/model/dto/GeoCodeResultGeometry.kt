/*
 * Geometry of a geocoding result; its only field is a location type, which defaults to null.
 */
package com.dorvano.core.domain.model.dto

data class GeoCodeResultGeometry(
    var locationType: String? = null
)
