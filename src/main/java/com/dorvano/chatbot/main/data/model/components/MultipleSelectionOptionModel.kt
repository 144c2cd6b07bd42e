/*
 * Describes one option of a multiple-selection block, with display strings, an image string and
 * two counts, all nullable and read from JSON by Gson.
 */
package com.dorvano.chatbot.main.data.model.components

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" lands in orderId; the annotation, not the property name, fixes the key.
 */
data class MultipleSelectionOptionModel(

    @SerializedName("id")
    val orderId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("captionText")
    val captionText: String? = null,

    @SerializedName("totalCount")
    val totalCount: Int? = null,

    @SerializedName("selectedCount")
    val selectedCount: Int? = null,

    @SerializedName("image")
    val image: String? = null,
)
