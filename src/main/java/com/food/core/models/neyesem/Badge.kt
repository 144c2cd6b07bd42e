/*
 * Gson model of a badge: numeric type, leading icon, text and subtext, all nullable.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("type")
val type: Int?,
    @SerializedName("leadingIcon")
val leadingIcon: String?,
    @SerializedName("text")
val text: String?,
    @SerializedName("subText")
val subText: String?
)
