package com.dorvano.chatbot.main.domain.repository

import android.net.Uri
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.main.common.Result
import com.dorvano.chatbot.main.data.model.api.incoming.ChatAttachmentSignedUrls
import com.dorvano.chatbot.main.data.model.api.incoming.ChatHistoryResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatNewSessionResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatSurveyResponse
import com.dorvano.chatbot.main.data.model.api.outgoing.ChatSignedUrlRequestModel

/**
 * Calls report outcomes in three different ways: some return Result, some a Boolean, and
 * getChatHistory returns the bare response, so callers must handle each one separately.
 */
interface ChatApiRepository {
    /**
     * Needs both the token and ChatCredentials; a failure comes back as a Result rather than a
     * response.
     */
    suspend fun createSession(
        token: String,
        chatCredentials: ChatCredentials,
    ): Result<ChatNewSessionResponse>

    /**
     * Unlike every other call here it takes no token or session id.
     */
    suspend fun clearChatData()

    /**
     * Returns the response directly instead of wrapping it in Result.
     */
    suspend fun getChatHistory(
        token: String,
        sessionId: String,
    ): ChatHistoryResponse?

    /**
     * Fetches the survey for the chat session.
     *
     * @param token Authentication token
     * @param sessionId Chat session identifier
     * @param domainType Survey domain type
     */
    suspend fun getChatSurvey(
        token: String,
        sessionId: String,
        domainType: Int,
    ): Result<ChatSurveyResponse>

    /**
     * Submits the user's survey answers for the chat session.
     *
     * @param token Authentication token
     * @param surveyId Identifier of the survey being submitted
     * @param sessionId Chat session identifier
     * @param rating Selected rating value
     * @param reasons Selected reasons
     * @param comment Free-form comment
     */
    suspend fun submitSurvey(
        token: String,
        surveyId: String,
        sessionId: String,
        rating: Int,
        reasons: List<String>,
        comment: String,
    ): Boolean

    /**
     * Takes a signed URL in place of a token; success is only a Boolean.
     */
    suspend fun uploadFile(
        signedUrl: String,
        fileUri: Uri,
    ): Boolean

    /**
     * Files to sign travel in a single request model.
     */
    suspend fun requestAttachmentSignedUrls(
        token: String,
        sessionId: String,
        filesToSign: ChatSignedUrlRequestModel,
    ): Result<ChatAttachmentSignedUrls>
}
