/*
 * Gson model of one feedback category and its nested subcategory list; every field defaults to
 * null when the JSON omits it.
 */
package com.dorvano.feedback.api.model

import com.google.gson.annotations.SerializedName

data class FeedbackCategories(

    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("eventName") var eventName: String? = null,
    @SerializedName("feedbackSubCategories") var feedbackSubCategories: List<FeedbackSubCategories>? = null
)
