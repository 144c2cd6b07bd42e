/*
 * Holds the request body for package suggestions, with nullable user and destination coordinates
 * and required province, area and district text.
 */
package com.dorvano.getirmoov.data.model.request.searchaddress

import kotlinx.serialization.Serializable

/**
 * sessionId defaults to null, so callers may leave it out.
 */
@Serializable
data class MoovGetPackageSuggestionsBody(
    val userLat: Double?,
    val userLon: Double?,
    val destinationLat: Double?,
    val destinationLon: Double?,
    val destinationAddress: String?,
    var sessionId: String?=null,
    var destinationProvince: String,
    var destinationArea: String,
    var destinationDistrict: String
)
