/*
 * Identifies a trip's conversation; sorting is optional and defaults to null.
 */
package com.dorvano.getirtaxi.data.model.request.chat

data class GetConversationHistoryRequest(
    val tripId: String,
    val sorting: Long? = null
)
