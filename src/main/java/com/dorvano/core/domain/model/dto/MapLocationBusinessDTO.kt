/*
 * Carries a map location's address as eleven required strings, from the full formatted address
 * down to parts such as postal code and sub-locality.
 */
package com.dorvano.core.domain.model.dto

data class MapLocationBusinessDTO(
    val formattedAddress: String,
    val areaInfoText: String,
    val route: String,
    val number: String,
    val postalCode: String,
    val countryCode: String,
    val streetName: String,
    val city: String,
    val state: String,
    val country: String,
    val subLocality: String
)
