/*
 * Holds the end point's address and its date, both non-null, with the date kept as a plain string.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class EndLocationResponse(
    val address: String,
    val date: String
)
