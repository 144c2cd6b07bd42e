/*
 * Immutable value pairing an optional Coordinate with distance, address, title and date strings,
 * each of which may be null.
 */
package com.dorvano.getirtaxi.data.model

data class Address(
    val coordinate: Coordinate?,
    val distance: String?,
    val address: String?,
    val title: String?,
    val date: String?
)
