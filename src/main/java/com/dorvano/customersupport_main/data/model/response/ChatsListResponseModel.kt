package com.dorvano.customersupport_main.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response of chats/list: the sessions and their total, as the server sends them.
 */
data class ChatsListResponseModel(
    @SerializedName("chats") val chats: List<ChatSessionResponseModel>?,
    @SerializedName("total") val total: Int?,
)
