/*
 * Gson-mapped attachment entry; the JSON keys displayURL and uploadURL become camel-case
 * properties, and absent keys leave null.
 */
package com.dorvano.chatbot.main.data.model.api.incoming

import com.google.gson.annotations.SerializedName

data class ChatAttachmentSignedUrl(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("displayURL") val displayUrl: String?,
    @SerializedName("uploadURL") val uploadUrl: String?,
    @SerializedName("objectKey") val objectKey: String?,
)
