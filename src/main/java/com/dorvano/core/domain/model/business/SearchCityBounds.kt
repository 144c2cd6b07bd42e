/*
 * Pairs optional south-west and north-east corners; either may be null.
 */
package com.dorvano.core.domain.model.business

data class SearchCityBounds(
    val southWest: SouthWest? = null,
    val northEast: NorthEast? = null,
)
