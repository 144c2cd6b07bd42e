/*
 * Fetches a user's previous chat sessions from the injected chat bot provider and maps each to a
 * ChatSessionItemUiModel, with null for any session lacking a required field.
 */
package com.dorvano.customersupport_main.domain.usecase

import com.dorvano.chatbot.api.ChatBotProviderInterface
import com.dorvano.customersupport_main.domain.model.ChatSessionItemUiModel
import javax.inject.Inject

class GetChatsListUseCase @Inject constructor(
    chatBotInterface: ChatBotProviderInterface
){
    private val chatBotProvider = chatBotInterface

    suspend fun getChatsList(token: String, userId: String, lang: String): List<ChatSessionItemUiModel?>?{
        val chatSessions  = chatBotProvider.getPreviousChats(token, userId,"1",lang)
        // A null response, null chats or an empty chats list all return null rather than an empty
        // list, so callers must handle both a null list and null entries.
        return chatSessions?.chats?.takeIf { it.isNotEmpty() }?.map {
            // Read each property once; they belong to another module, so no smart casts
            val sessionId = it.sessionId
            val ticketId = it.ticketId
            val logoUrl = it.domainLogoUrl
            val isActive = it.isActive
            val domainType = it.domainType
            // Only these five fields are required; id and lastMessageText pass through unchecked.
            if(sessionId!=null && ticketId!=null && logoUrl!=null && isActive!=null && domainType!=null){
                ChatSessionItemUiModel(
                    id = it.id,
                    sessionId = sessionId,
                    ticketId =  ticketId,
                    domainType =  domainType,
                    domainLogoUrl = logoUrl,
                    lastMessageText = it.lastMessageText,
                    isActive = isActive
                )
            }else{
                // The invalid session is not dropped, so the list keeps the provider's size and
                // order.
                null
            }
        }
        }
}
