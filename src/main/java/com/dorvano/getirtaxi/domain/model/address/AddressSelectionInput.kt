/*
 * Carries a selection type and a flag asking for geocoding, which is off by default.
 */
package com.dorvano.getirtaxi.domain.model.address

data class AddressSelectionInput(
    val type: Int,
    val geoCodingNeeded: Boolean = false
)
