/*
 * Request body that sends a list of SignedUrl entries under the JSON key attachments.
 */
package com.dorvano.chatbot.main.data.model.api.outgoing

import com.google.gson.annotations.SerializedName

data class ChatSignedUrlRequestModel(
    @SerializedName(value = "attachments")
    val attachments: List<SignedUrl>
)
