/*
 * Gson request body that pairs a restaurantId with a feedbackCategory; either value may be null.
 */
package com.dorvano.feedback.api.model

import com.google.gson.annotations.SerializedName

data class SendFeedbackRequestModel(
    @SerializedName("restaurantId")
    val restaurantId: String?,
    @SerializedName("feedbackCategory")
    val feedbackCategory: String?,
)
