/*
 * Gson model of a home warning with a description, icon URL, title and debt flag, all nullable.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovHomeWarningResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("isGetirDebt") val isGetirDebt: Boolean?,
)
