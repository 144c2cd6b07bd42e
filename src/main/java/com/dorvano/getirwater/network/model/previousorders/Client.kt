/*
 * Describes a client with coordinates, id, name and a status code, all non-null.
 */
package com.dorvano.getirwater.network.model.previousorders

data class Client(
		val clientLat: Double,
		val clientLon: Double,
		val id: String,
		val name: String,
		val status: Int
)
