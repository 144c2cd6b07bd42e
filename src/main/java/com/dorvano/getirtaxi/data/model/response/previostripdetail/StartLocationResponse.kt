/*
 * Holds a trip's start address and date, both as non-null strings.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class StartLocationResponse(
    val address: String,
    val date: String
)
