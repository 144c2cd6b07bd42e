/*
 * Gson-read title and text with their colors; every field is mutable and null when its JSON key is
 * missing.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

data class DeliveryCode(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("titleColor")
    var titleColor: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("textColor")
    var textColor: String? = null
)
