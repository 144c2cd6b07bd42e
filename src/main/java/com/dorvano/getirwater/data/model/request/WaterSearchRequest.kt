/*
 * A search word and coordinates, kept as strings, all starting null.
 */
package com.dorvano.getirwater.data.model.request

data class WaterSearchRequest(
    var lat: String? = null,
    var lon: String? = null,
    var searchWord: String? = null
)
