/*
 * Data class holding a client's coordinates, id, name and integer status, all non-null.
 */
package com.dorvano.water.core.data.model.previousorder

data class Client(
    val clientLat: Double,
    val clientLon: Double,
    val id: String,
    val name: String,
    val status: Int
)
