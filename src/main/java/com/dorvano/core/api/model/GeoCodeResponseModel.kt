/*
 * Pairs a status string, empty by default, with an optional list of GeoCodeResult entries.
 */
package com.dorvano.core.api.model

data class GeoCodeResponseModel (
    val status: String = "",
    val results: ArrayList<GeoCodeResult>? = null
)
