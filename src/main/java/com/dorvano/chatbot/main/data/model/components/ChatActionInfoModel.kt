/*
 * Represents action-info chat content, implementing ChatContentBaseModel so it can sit among other
 * content kinds told apart by the JSON "type" key.
 */
package com.dorvano.chatbot.main.data.model.components

import com.dorvano.chatbot.main.data.model.base.ChatContentBaseModel
import com.dorvano.chatbot.main.data.model.base.ChatContentTypeModel
import com.google.gson.annotations.SerializedName

data class ChatActionInfoModel(
    @SerializedName("type")
    override val contentType: ChatContentTypeModel = ChatContentTypeModel.ACTION_INFO,
    @SerializedName("style")
    private val style: ChatActionInfoStyleModel? = null,
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("headerImageURL")
    private val headerImageURL: String? = null,
    @SerializedName("hideDate")
    private val hideDate: Boolean? = null
) : ChatContentBaseModel {
    val headerImageLink: String? get() = headerImageURL

    /**
     * Null when the key is absent, which is distinct from false.
     */
    val hideDateValue: Boolean? get() = hideDate

    val styleValue: ChatActionInfoStyleModel? get() = style

    val textValue: String? get() = text
}
