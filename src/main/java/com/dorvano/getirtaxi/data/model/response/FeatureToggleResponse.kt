/*
 * Gson-mapped feature toggle entry whose key and flag may both be null.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

class FeatureToggleResponse(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: Boolean?
)
