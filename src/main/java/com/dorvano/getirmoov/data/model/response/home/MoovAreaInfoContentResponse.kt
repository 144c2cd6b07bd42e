package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every field, and every list entry, may be null; toUiModel drops null items.
 */
data class MoovAreaInfoContentResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("items") val items: List<MoovAreaInfoItemResponse?>?,
) : ResponseModel
