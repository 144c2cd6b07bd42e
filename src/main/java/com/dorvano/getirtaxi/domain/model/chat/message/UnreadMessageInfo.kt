package com.dorvano.getirtaxi.domain.model.chat.message

data class UnreadMessageInfo(
    val count: Int,
    val tripId: String
)
