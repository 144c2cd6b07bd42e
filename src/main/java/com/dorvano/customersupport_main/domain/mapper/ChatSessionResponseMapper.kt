/*
 * Converts a chat session response into its UI model and drops sessions that lack required fields.
 */
package com.dorvano.customersupport_main.domain.mapper

import com.dorvano.customersupport_main.data.model.response.ChatSessionResponseModel
import com.dorvano.customersupport_main.domain.model.ChatSessionItemUiModel

internal fun ChatSessionResponseModel.toChatSessionItemUiModel(): ChatSessionItemUiModel? {
    // If any of id, sessionId, domainType or isActive is null, the result is null. The checks also
    // let Kotlin smart-cast these values to non-null in the call. A missing ticketId, logo URL or
    // last message becomes an empty string.
    return if (id != null && sessionId != null && domainType != null && isActive != null) {
        ChatSessionItemUiModel(
            id = id,
            sessionId = sessionId,
            ticketId = ticketId.orEmpty(),
            domainType = domainType,
            domainLogoUrl = domainLogoUrl.orEmpty(),
            lastMessageText = lastMessageText.orEmpty(),
            isActive = isActive
        )
    } else {
        null
    }
}
