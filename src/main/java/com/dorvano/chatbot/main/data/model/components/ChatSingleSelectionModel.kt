/*
 * Holds a single-selection chat content block with the same JSON keys as the multiple-selection
 * block, but its options are SingleSelectionOptionModel items.
 */
package com.dorvano.chatbot.main.data.model.components

import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.dorvano.chatbot.main.data.model.base.ChatContentTypeModel
import com.google.gson.annotations.SerializedName

/**
 * contentType is nullable and defaults to SINGLE_SELECTION; options default to an empty list.
 */
data class ChatSingleSelectionModel(

    @SerializedName("type")
    override val contentType: ChatContentTypeModel? = ChatContentTypeModel.SINGLE_SELECTION,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("displayThreshold")
    val displayThreshold: Int? = null,

    @SerializedName("isSelected")
    val isSelected: Boolean? = null,

    @SerializedName("options")
    val options: List<SingleSelectionOptionModel> = emptyList(),

    ) : ChatContentBaseModel
