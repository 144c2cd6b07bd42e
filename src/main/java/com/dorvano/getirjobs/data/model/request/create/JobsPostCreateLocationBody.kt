/*
 * Holds address text, city, country code, district, postal code and lat/lon coordinates, all of
 * them nullable.
 */
package com.dorvano.getirjobs.data.model.request.create

data class JobsPostCreateLocationBody(
    val address: String?,
    val city: String?,
    val countryCode: String?,
    val district: String?,
    val lat: Double?,
    val lon: Double?,
    val postalCode: String?
)
