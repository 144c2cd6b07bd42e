/*
 * Gson-bound order status payload; each property reads the JSON key in its annotation, and absent
 * keys leave it null.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

/**
 * descriptionsAnimationDuration is read from the key descriptionsAnimationDurationMs, so its JSON
 * name differs from the property name.
 */
data class Status(

    @SerializedName("key")
    var key: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("titleColor")
    var titleColor: String? = null,

    @SerializedName("animationUrl")
    var animationUrl: String? = null,

    @SerializedName("descriptions")
    var descriptions: List<String>? = null,

    @SerializedName("descriptionsAnimationDurationMs")
    var descriptionsAnimationDuration: Double? = null,

    )
