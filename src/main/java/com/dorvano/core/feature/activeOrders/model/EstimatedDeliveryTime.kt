/*
 * Gson-read estimated delivery block: title, text, unit and colors for title, text and background,
 * each from the matching JSON key.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

data class EstimatedDeliveryTime(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("titleColor")
    var titleColor: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("bgColor")
    var bgColor: String? = null,
    @SerializedName("textColor")
    var textColor: String? = null
)
