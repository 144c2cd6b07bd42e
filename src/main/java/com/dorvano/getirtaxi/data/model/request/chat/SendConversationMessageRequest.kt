/*
 * Bundles message text with its trip id and a required Location.
 */
package com.dorvano.getirtaxi.data.model.request.chat

data class SendConversationMessageRequest(
    val location: Location,
    val text: String,
    val tripId: String
)
