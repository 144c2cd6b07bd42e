/*
 * Describes the rental image-labels payload that Gson fills through the serialized names: required
 * and optional image type lists, plus the description texts shown with them. It is typed as a
 * ResponseModel.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null for any key missing from the payload.
 */
data class MoovImageLabelsResponse(
    @SerializedName("imageTypes") val imageTypes: List<MoovImageType>?,
    @SerializedName("afterRentImageDescription") val afterRentImageDescription: String?,
    @SerializedName("optionalImageTypes") val optionalImageTypes: List<MoovImageType>?,
    @SerializedName("optionalImageDescription") val optionalImageDescription: String?,
    @SerializedName("optionalImageSubDescription") val optionalImageSubDescription: String?,
    @SerializedName("lastDirectionMallDescription") val lastDirectionMallDescription: String?,
    @SerializedName("lastDirectionLocationDescription") val lastDirectionLocationDescription: String?
) : ResponseModel
