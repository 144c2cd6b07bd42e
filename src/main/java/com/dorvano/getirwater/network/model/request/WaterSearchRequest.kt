/*
 * Search request holding coordinates as strings and a search word, all optional.
 */
package com.dorvano.getirwater.network.model.request

class WaterSearchRequest {
    var lat: String? = null
    var lon: String? = null
    var searchWord: String? = null
}
