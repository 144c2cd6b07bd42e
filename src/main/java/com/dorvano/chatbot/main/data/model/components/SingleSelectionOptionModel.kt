/*
 * Gson maps one single-selection option from JSON, with titles, description, caption, badges and
 * image strings; every field defaults to null.
 */
package com.dorvano.chatbot.main.data.model.components

import com.google.gson.annotations.SerializedName

data class SingleSelectionOptionModel(
    @SerializedName("id") val orderId: String? = null,
    @SerializedName("leadingTitle") val leadingTitle: String? = null,
    @SerializedName("trailingTitle") val trailingTitle: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("captionText") val captionText: String? = null,
    @SerializedName("badges") val badges: List<SingleSelectionBadgeModel>? = null,
    @SerializedName("images") val images: List<String>? = null,
)
