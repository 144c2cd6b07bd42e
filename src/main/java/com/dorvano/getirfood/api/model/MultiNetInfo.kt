/*
 * Gson model pairing a nullable key with an optional list of area strings.
 */
package com.dorvano.getirfood.api.model

import com.google.gson.annotations.SerializedName

data class MultiNetInfo(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("areas")
    val areas: List<String>? = null
)
