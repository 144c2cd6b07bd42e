/*
 * Reads two marker image URLs from the keys defaultMarkerUrl and selectedMarkerUrl; either is null
 * when absent.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class MarkerProperties(
    @SerializedName("defaultMarkerUrl") val defaultMarkerUrl: String?,
    @SerializedName("selectedMarkerUrl") val selectedMarkerUrl: String?

)
