/*
 * Hands callers the web socket repository's connection-state flow unchanged, so socket connection
 * changes are observed through this use case.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.data.model.ChatSocketConnectionState
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetConnectionStateUseCase @Inject constructor(
    val webSocketRepository: WebSocketRepository
) {
    fun observeConnectionState(): Flow<ChatSocketConnectionState> =
        webSocketRepository.observeConnectionState()
}
