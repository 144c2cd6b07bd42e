/*
 * Holds these arguments as one value with read-only properties, where either address may be null
 * and must be handled.
 */
package com.dorvano.getirtaxi.feature.home.navigator.model

import com.dorvano.getirtaxi.domain.model.address.AddressDetail

data class AddressSelectionNavArgs(
    val type: Int,
    val pickupAddress: AddressDetail?,
    val destinationAddress: AddressDetail?,
    val isUserIdle: Boolean
)
