/*
 * Pairs a taxi type string with an image URL, both defaulting to null.
 */
package com.dorvano.getirtaxi.data.model

data class Taxi(
    var taxiType: String? = null,
    var taxiImageUrl: String? = null
)
