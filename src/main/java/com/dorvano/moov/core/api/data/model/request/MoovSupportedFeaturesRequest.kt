/*
 * Request body with a single nullable flag, serialized under the same key by kotlinx serialization
 * and Gson.
 */
package com.dorvano.moov.core.api.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MoovSupportedFeaturesRequest(
    @SerializedName("extraFeeDropZone")
    val extraFeeDropZone: Boolean?
)
