/*
 * Holds nullable address parts from country down to house, plus province.
 */
package com.dorvano.getirtaxi.domain.model.address

data class GeocodingAddressDetail(
    val country: String?,
    val area: String?,
    val district: String?,
    val street: String?,
    val house: String?,
    val province: String?
)
