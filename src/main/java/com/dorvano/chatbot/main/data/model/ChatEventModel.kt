/*
 * Describes one chat event message, serialized by Gson under the annotated JSON keys and exposed
 * as a ChatBaseModel. The peek accessors return the stored fields unchanged.
 */
package com.dorvano.chatbot.main.data.model

import com.dorvano.chatbot.main.data.model.base.ChatBaseModel
import com.google.gson.annotations.SerializedName

data class ChatEventModel(
    @SerializedName("type")
    override val type: String? = "EVENT",
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("temporaryMessageId")
    val temporaryMessageId: String,
    @SerializedName("eventType")
    val eventType: ChatEventType? = null,
    @SerializedName("payload")
    val payload: ChatEventPayload? = null,
    @SerializedName("timeout")
    val timeout: Int = 0,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("content")
    val content: ChatEventContent? = null
) : ChatBaseModel {
    fun peekEventType(): ChatEventType? = eventType

    fun peekPayload(): ChatEventPayload? = payload

    fun peekTimeout(): Int = timeout

    fun peekContent(): ChatEventContent? = content
}
