package com.dorvano.customersupport_main.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the chats/list request; isActive asks for the active chats only (the chat bot's own
 * chats request sends the same filter as its isActive query).
 */
data class ChatsBody(
    @SerializedName("isActive") val isActive: Boolean,
)
