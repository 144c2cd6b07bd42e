/*
 * Pairs an optional address text with a required location coordinate.
 */
package com.dorvano.getirtaxi.data.model.restore

import com.dorvano.getirtaxi.data.model.Coordinate

data class RestoreAddress(
    val address: String?,
    val location: Coordinate
)
