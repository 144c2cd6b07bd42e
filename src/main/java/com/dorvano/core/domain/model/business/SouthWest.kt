/*
 * Latitude and longitude pair; both coordinates default to 0.0 when omitted.
 */
package com.dorvano.core.domain.model.business

data class SouthWest(
        val lat: Double = 0.0,
        val lon: Double = 0.0
)
