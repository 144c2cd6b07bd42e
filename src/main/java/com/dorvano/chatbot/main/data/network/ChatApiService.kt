/*
 * Declares the Retrofit endpoints for chat sessions, history, attachment upload and surveys, and
 * Retrofit generates the implementation. Each suspend call returns a raw Response, so callers must
 * check the status and body themselves. Most calls send a token header and name the session by a
 * path id. uploadFile instead PUTs the body to a full signed URL, which replaces the base URL and
 * carries no token header.
 */
package com.dorvano.chatbot.main.data.network

import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.main.data.model.api.outgoing.ChatSignedUrlRequestModel
import com.dorvano.chatbot.main.data.model.api.outgoing.ChatSurveyAnswer
import com.dorvano.chatbot.main.data.model.base.ChatBaseApiResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatApiService {

    @POST("chats/sessions")
    suspend fun getNewChatSession(
        @Header("token") defaultToken: String,
        @Body body: ChatCredentials
    ): Response<ChatBaseApiResponse>

    /**
     * Pages results by limit and offset, and isActive filters the list, while user id, app type
     * and language travel as headers.
     */
    @GET("chats")
    suspend fun getPreviousChats(
        @Header("token") defaultToken: String,
        @Header("x-user-id") userId: String,
        @Header("x-app-type") appType: String,
        @Header("lang") lang: String,
        @Query("isActive") isActive: Boolean,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<ChatBaseApiResponse>

    /**
     * The chatId argument fills the sessionId path segment.
     */
    @GET("chats/{sessionId}")
    suspend fun getChatHistory(
        @Header("token") defaultToken: String,
        @Path("sessionId") chatId: String,
    ): Response<ChatBaseApiResponse>

    @POST("chats/{sessionId}/attachments/urls")
    suspend fun getSignedUrls(
        @Header("token") defaultToken: String,
        @Path("sessionId") sessionId: String,
        @Body body: ChatSignedUrlRequestModel
    ): Response<ChatBaseApiResponse>

    @GET("chats/{sessionId}/surveys")
    suspend fun getChatSurvey(
        @Header("token") defaultToken: String,
        @Path("sessionId") sessionId: String,
        @Query("domainType") domainType: Int
    ): Response<ChatBaseApiResponse>

    @PUT
    suspend fun uploadFile(
        @Url signedUrl: String,
        @Body file: RequestBody
    ): Response<Void>

    /**
     * The body is read as Unit, so only the status code tells the caller anything.
     */
    @POST("chats/{sessionId}/surveys/responses")
    suspend fun postSurveyAnswers(
        @Header("token") defaultToken: String,
        @Path("sessionId") sessionId: String,
        @Body body: ChatSurveyAnswer
    ): Response<Unit>
}
