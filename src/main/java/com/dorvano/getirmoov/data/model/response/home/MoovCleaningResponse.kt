package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * Both fields may be null; the countdown is in seconds.
 */
data class MoovCleaningResponse(
    @SerializedName("countdownDuration") val countdownDuration: Long?,
    @SerializedName("feedbackPopup") val feedbackPopup: MoovAlertResponse?,
) : ResponseModel
