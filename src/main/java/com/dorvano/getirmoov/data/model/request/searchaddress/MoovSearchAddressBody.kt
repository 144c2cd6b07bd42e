/*
 * Address search input: required query text plus the user's optional latitude and longitude.
 */
package com.dorvano.getirmoov.data.model.request.searchaddress

data class MoovSearchAddressBody(
    val searchText: String, val userLat: Double?,
    val userLon: Double?,
)
