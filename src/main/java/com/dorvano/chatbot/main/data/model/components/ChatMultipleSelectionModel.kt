/*
 * Holds a multiple-selection chat content block whose properties Gson binds to JSON keys through
 * @SerializedName.
 */
package com.dorvano.chatbot.main.data.model.components

import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.dorvano.chatbot.main.data.model.base.ChatContentTypeModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default; contentType is nullable but starts as MULTIPLE_SELECTION, and
 * options start as an empty list.
 */
data class ChatMultipleSelectionModel(

    @SerializedName("type")
    override val contentType: ChatContentTypeModel? = ChatContentTypeModel.MULTIPLE_SELECTION,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("displayThreshold")
    val displayThreshold: Int? = null,

    @SerializedName("isSelected")
    val isSelected: Boolean? = null,

    @SerializedName("options")
    val options: List<MultipleSelectionOptionModel> = emptyList(),

    ) : ChatContentBaseModel
