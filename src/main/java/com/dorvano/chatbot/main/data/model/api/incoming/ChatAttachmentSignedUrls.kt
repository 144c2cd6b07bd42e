/*
 * Wraps a response's attachment entries; a missing urls key leaves the list null rather than
 * empty.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.dorvano.chatbot.main.data.model.base.ChatBaseApiResponse
import com.google.gson.annotations.SerializedName

data class ChatAttachmentSignedUrls(
    @SerializedName("urls") val urls: List<ChatAttachmentSignedUrl>?,
    ): ChatBaseApiResponse
