/*
 * Gson model of a toast with an icon URL, a numeric iconId, a message, a title and an integer
 * priority, all nullable.
 */
package com.dorvano.feedback.api.model

import com.google.gson.annotations.SerializedName

data class Toast(
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("iconId")
    val iconId: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("priority")
    val priority: Int?
)
