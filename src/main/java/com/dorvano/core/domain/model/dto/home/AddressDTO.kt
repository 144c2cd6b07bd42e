/*
 * Carries an address id and its coordinates; all three are non-null.
 */
package com.dorvano.core.domain.model.dto.home

data class AddressDTO(
    val autoSelectedAddressId: String,//zorunlu
    val lat: Double,//zorunlu
    val lon: Double//zorunlu
)
