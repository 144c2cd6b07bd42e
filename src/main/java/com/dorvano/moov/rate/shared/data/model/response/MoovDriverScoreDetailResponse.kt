/*
 * The Gson shape of a driver score detail payload. Every field is nullable, so an absent key or a
 * JSON null arrives as null.
 */
package com.dorvano.moov.rate.shared.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "penaltyActionTextList" is mapped to the property driverPenaltyScoreDetailsList, so
 * the key and the property name differ.
 */
data class MoovDriverScoreDetailResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("infoPopup") val infoPopup: MoovAlertResponse?,
    @SerializedName("scoreWithPenalty") val scoreWithPenalty: Int?,
    @SerializedName("scoreSegment") val scoreSegment: Int?,
    @SerializedName("colorList") val colorList: List<String>?,
    @SerializedName("scoreSegmentIcon") val scoreSegmentIcon: String?,
    @SerializedName("scoreSegmentTitle") val scoreSegmentTitle: String?,
    @SerializedName("actionSegmentMessage") val actionSegmentMessage: String?,
    @SerializedName("penaltyActionHeader") val penaltyActionHeader: String?,
    @SerializedName("penaltyActionTextList") val driverPenaltyScoreDetailsList: List<MoovDriverScorePenaltyItemResponse>?
)
