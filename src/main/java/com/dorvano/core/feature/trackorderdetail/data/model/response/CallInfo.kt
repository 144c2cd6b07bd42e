/*
 * Carries the image URL and title for a call entry, both nullable.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class CallInfo(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("title") val title: String?
)
