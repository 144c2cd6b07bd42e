/*
 * Gson model for one entry of a category's feedbackSubCategories list.
 */
package com.dorvano.feedback.api.model

import com.google.gson.annotations.SerializedName

data class FeedbackSubCategories(

    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null
)
