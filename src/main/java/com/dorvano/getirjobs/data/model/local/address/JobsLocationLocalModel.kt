/*
 * Pairs nullable lat and lon doubles, so either coordinate can be absent on its own.
 */
package com.dorvano.getirjobs.data.model.local.address

data class JobsLocationLocalModel(
    val lat: Double?,
    val lon: Double?
)
