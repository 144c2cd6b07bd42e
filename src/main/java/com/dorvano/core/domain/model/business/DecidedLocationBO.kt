/*
 * Holds an optional address id with coordinates that default to 0.0.
 */
package com.dorvano.core.domain.model.business

data class DecidedLocationBO(
    val decidedAddressId: String? = null,
    val lat: Double = 0.0,
    val lon: Double = 0.0
)
