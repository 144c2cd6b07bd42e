/*
 * Pairs latitude and longitude with a supported-features request; SerializedName fixes each JSON
 * key, and the non-null types stop Kotlin callers from passing null coordinates.
 */
package com.dorvano.getirmoov.data.model.request.searchaddress

import com.dorvano.moov.core.api.data.model.request.MoovSupportedFeaturesRequest
import com.google.gson.annotations.SerializedName

data class MoovGetAddressByLocationBody(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double,
        @SerializedName("supportedFeatures")
        val supportedFeatures: MoovSupportedFeaturesRequest
)
