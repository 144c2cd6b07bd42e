/*
 * One rating tag, read from the JSON key slug into tag; toRateTagUIModel treats a null needsPhoto
 * or needsComment as false.
 */
package com.dorvano.moov.clean.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovCleanRateTagResponse(
    @SerializedName("slug")
    val tag: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("star")
    val star: List<Int>?,
    @SerializedName("needsPhoto")
    val needsPhoto: Boolean?,
    @SerializedName("needsComment")
    val needsComment: Boolean?
)
