/*
 * Holds address text, city, district and lat/lon as doubles, all nullable.
 */
package com.dorvano.getirjobs.data.model.response.address

data class JobsLocationResponse(
    val address: String?,
    val city: String?,
    val district: String?,
    val lat: Double?,
    val lon: Double?,
)
