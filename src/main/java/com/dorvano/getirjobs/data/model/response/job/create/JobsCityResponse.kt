/*
 * Holds a city's id and name, with lat and lon as nullable Doubles.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsCityResponse(
        val id: Int?,
        val name: String?,
        val lat: Double?,
        val lon: Double?
)
