/*
 * Gson-read rent detail whose fields may all be null; toRateInfoDetailUIModel replaces them with
 * empty strings and an empty tag list.
 */
package com.dorvano.moov.clean.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovCleanRateInfoDetailResponse(

    @SerializedName("title")
    val title: String?,

    @SerializedName("selectionList")
    val selectionList: List<MoovCleanRateTagResponse>?,

    @SerializedName("commentPlaceholder")
    val commentPlaceholder: String?
)
