/*
 * Carries nullable lat and lon doubles, the same shape as JobsLocationLocalModel.
 */
package com.dorvano.getirjobs.data.model.request.address

data class JobsLocationBody(
    val lat: Double?,
    val lon: Double?
)
