/*
 * Holds optional string coordinates and a search word, each mutable and null unless set.
 */
package com.dorvano.water.core.data.model.request

data class WaterSearchRequest(
    var lat: String? = null,
    var lon: String? = null,
    var searchWord: String? = null
)
