/*
 * Raw tooltip settings from the response; every field is nullable, and the toUiModel extension
 * supplies defaults for the missing ones.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

data class MoovTooltipResponse(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("displayLimit")
    val displayLimit: Int?,
    @SerializedName("priority")
    val priority: Int?,
)
