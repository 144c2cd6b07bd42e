/*
 * Gson model of an info item with a nullable description, icon URL and title.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovInfoItemResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("title") val title: String?,
)
