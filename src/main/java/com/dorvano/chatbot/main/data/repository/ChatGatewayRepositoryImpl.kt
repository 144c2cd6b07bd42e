/*
 * Fetches a user's earlier chat sessions through the chat API service and maps the reply into the
 * domain ChatData model. Each failure is logged and turned into null: an unsuccessful HTTP status,
 * a body of another type, or a thrown exception. Callers therefore get either mapped data or null,
 * never an exception.
 */
package com.dorvano.chatbot.main.data.repository

import android.util.Log
import com.dorvano.chatbot.api.data.model.ChatData
import com.dorvano.chatbot.api.data.model.ChatSessionData
import com.dorvano.chatbot.main.data.model.api.incoming.ChatListResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatSessionResponse
import com.dorvano.chatbot.main.data.model.base.ChatBaseApiResponse
import com.dorvano.chatbot.main.data.network.ChatApiService
import com.dorvano.chatbot.main.di.ChatBot
import com.dorvano.chatbot.main.di.ChatBotHeaderProvider
import com.dorvano.chatbot.main.domain.repository.ChatGatewayRepository
import javax.inject.Inject
import retrofit2.Response

class ChatGatewayRepositoryImpl @Inject constructor(
    @ChatBot
    private val chatApiService: ChatApiService,
    private val headerProvider: ChatBotHeaderProvider
) : ChatGatewayRepository {

    override suspend fun getPreviousChats(
        token: String,
        userId: String,
        appType: String,
        lang: String,
        isActive: Boolean,
        limit: Int,
        offset: Int
    ): ChatData? {
        // Headers held by the provider are cleared before each request, ahead of the network call.
        headerProvider.clearHeaders()
        var response: Response<ChatBaseApiResponse>? = null
        try {
            response =
                chatApiService.getPreviousChats(
                    token,
                    userId,
                    appType,
                    lang,
                    isActive,
                    limit,
                    offset
                )

            if (response.isSuccessful) {
                // A null body fails the type check below, so it is logged as a parse error and
                // yields null rather than throwing.
                response.body().let { body ->
                    return if (body is ChatListResponse) {
                        body.toChatData()
                    } else {
                        Log.e("ChatGatewayRepository", "Error parsing response")
                        null
                    }
                }
            } else {
                Log.e(
                    "ChatGatewayRepository",
                    "Response is not successful ${response.code()}"
                )
                // The status code is only logged, so callers cannot tell this case apart from a
                // parse failure or an exception.
                return null
            }
        } catch (e: Exception) {
            // Any exception from the service call ends here, and only its message is logged.
            Log.e("ChatGatewayRepository", e.message.toString())
            return null
        }
    }

    /**
     * A null chats list stays null rather than becoming empty, and total is copied unchanged.
     */
    private fun ChatListResponse.toChatData(): ChatData {
        return ChatData(
            chats = this.chats?.map { it.toChatSessionData() },
            total = this.total
        )
    }

    /**
     * Every field is copied one to one, with no value transformed or given a default.
     */
    private fun ChatSessionResponse.toChatSessionData(): ChatSessionData {
        return ChatSessionData(
            id = this.id,
            sessionId = this.sessionId,
            ticketId = this.ticketId,
            domainType = this.domainType,
            domainLogoUrl = this.domainLogoUrl,
            lastMessageText = this.lastMessageText,
            isActive = this.isActive
        )
    }
}
