/*
 * Holds a rating reason, with its id, its text and a minStar to maxStar range whose bounds are
 * mutable vars; Gson maps the JSON keys.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergeRatingReasonBO(
    @SerializedName("id") val id: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("minStar") var minStar: Int?,
    @SerializedName("maxStar") var maxStar: Int?): Parcelable
