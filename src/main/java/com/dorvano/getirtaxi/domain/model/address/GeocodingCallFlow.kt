/*
 * Pairs a using-type constant with a selection-type constant, and either may be null.
 */
package com.dorvano.getirtaxi.domain.model.address

data class GeocodingCallFlow(
    @AddressUsingType val addressUsingType: Int?,
    @AddressSelectionType val addressSelectionType: Int?
)
