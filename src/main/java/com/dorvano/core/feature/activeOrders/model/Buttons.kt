/*
 * Gson-deserialized button data, each field read from the JSON key named in its @SerializedName.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-arg constructor, so missing keys stay null.
 */
data class Buttons(
    @SerializedName("style")
    var style: String? = null,
    @SerializedName("action")
    var action: Int? = null,
    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("type")
    var type: String? = null
)
