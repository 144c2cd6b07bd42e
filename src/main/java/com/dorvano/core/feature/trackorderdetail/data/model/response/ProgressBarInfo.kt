/*
 * Gson model with two integer bar counts and start and end colour strings; nothing checks that
 * currentBar stays within totalBarCount.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class ProgressBarInfo(
    @SerializedName("currentBar") val currentBar: Int?,
    @SerializedName("endColor") val endColor: String?,
    @SerializedName("startColor") val startColor: String?,
    @SerializedName("totalBarCount") val totalBarCount: Int?
)
