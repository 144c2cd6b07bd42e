/*
 * Holds two nullable dropzone membership flags read from JSON.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.google.gson.annotations.SerializedName

data class MoovRouteSuggestionsEventResponse(
    @SerializedName("insideDropzone")
    val insideDropzone: Boolean?,
    @SerializedName("insideExtraFeeDropZone")
    val insideExtraFeeDropZone: Boolean?
)
