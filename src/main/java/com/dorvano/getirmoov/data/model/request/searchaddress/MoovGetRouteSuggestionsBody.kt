/*
 * Serializable request body for route suggestions, with the destination given by nullable
 * coordinates and address text.
 */
package com.dorvano.getirmoov.data.model.request.searchaddress

import com.dorvano.moov.core.api.data.model.request.MoovSupportedFeaturesRequest
import kotlinx.serialization.Serializable

/**
 * Only sessionId is a var, so it can be set after construction; it and supportedFeatures default
 * to null.
 */
@Serializable
data class MoovGetRouteSuggestionsBody(
    val destinationLat: Double?,
    val destinationLon: Double?,
    val destinationAddress: String?,
    var sessionId: String? = null,
    val supportedFeatures: MoovSupportedFeaturesRequest? = null
)
