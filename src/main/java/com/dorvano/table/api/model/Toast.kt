/*
 * One toast entry from JSON; its icon may arrive as iconUrl or as a numeric iconId, alongside an
 * integer priority.
 */
package com.dorvano.table.api.model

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
