/*
 * Pairs a nullable id with a nullable name for one cancellation option.
 */
package com.dorvano.getirtaxi.domain.model.tripcancelationtype

data class TripCancellationType(
    val id: Int?,
    val name: String?
)
