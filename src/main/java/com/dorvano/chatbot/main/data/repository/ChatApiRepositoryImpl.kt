/*
 * Implements the chat API repository by forwarding each call to the injected ChatApiService and
 * turning its Retrofit responses into simpler results. Session creation, signed-URL requests and
 * survey fetching return Result: Success holds the typed body, and Error holds an exception
 * describing the status or the failure. Survey submission and file upload reduce every outcome to
 * a Boolean, and chat history returns null on any failure. File upload reads content through the
 * application Context's content resolver. The class keeps no mutable state between calls.
 */
package com.dorvano.chatbot.main.data.repository

import android.content.Context
import android.net.Uri
import android.util.Log
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.main.common.Result
import com.dorvano.chatbot.main.data.model.api.incoming.ChatAttachmentSignedUrls
import com.dorvano.chatbot.main.data.model.api.incoming.ChatHistoryResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatNewSessionResponse
import com.dorvano.chatbot.main.data.model.api.incoming.ChatSurveyResponse
import com.dorvano.chatbot.main.data.model.api.outgoing.Answer
import com.dorvano.chatbot.main.data.model.api.outgoing.ChatSignedUrlRequestModel
import com.dorvano.chatbot.main.data.model.api.outgoing.ChatSurveyAnswer
import com.dorvano.chatbot.main.data.network.ChatApiService
import com.dorvano.chatbot.main.di.ChatBot
import com.dorvano.chatbot.main.domain.repository.ChatApiRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class ChatApiRepositoryImpl @Inject constructor(
    @ChatBot private val chatApiService: ChatApiService,
    @ApplicationContext private val context: Context
) : ChatApiRepository {
    /**
     * Gives false when openInputStream returns null, when the upload response is unsuccessful, or
     * when anything throws. The whole file is read into memory before sending, and use closes the
     * stream either way.
     */
    override suspend fun uploadFile(signedUrl: String, fileUri: Uri) = try {
        val inputStream = context.contentResolver.openInputStream(fileUri)
        inputStream?.use { stream ->
            val fileBytes = stream.readBytes()
            // Every upload is sent as application/octet-stream, whatever the file's real type.
            val body = fileBytes.toRequestBody("application/octet-stream".toMediaType())
            chatApiService.uploadFile(signedUrl, body).isSuccessful
        } ?: false
    } catch (_: Exception) {
        false
    }

    override suspend fun createSession(
        token: String,
        chatCredentials: ChatCredentials,
    ): Result<ChatNewSessionResponse> = try {
        val response = chatApiService.getNewChatSession(
            defaultToken = token,
            body = chatCredentials
        )

        // A successful response whose body is null or not a ChatNewSessionResponse still becomes
        // an "Empty response body" error.
        if (response.isSuccessful) {
            (response.body() as? ChatNewSessionResponse)?.let { body ->
                Result.Success(body)
            } ?: Result.Error(Exception("Empty response body"))
        } else {
            Result.Error(Exception("Error: ${response.code()} ${response.message()}"))
        }
    } catch (e: IOException) {
        Result.Error(Exception("Network error: ${e.message}"))
    } catch (e: HttpException) {
        Result.Error(Exception("HTTP error: ${e.code()}"))
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun submitSurvey(
        token: String,
        surveyId: String,
        sessionId: String,
        rating: Int,
        reasons: List<String>,
        comment: String
    ): Boolean {
        try {
            val surveyAnswerBody = ChatSurveyAnswer(
                survey_id = surveyId,
                responses = Answer(rating, reasons.toMutableList(), comment),
            )
            val response = chatApiService.postSurveyAnswers(
                defaultToken = token,
                sessionId = sessionId,
                body = surveyAnswerBody
            )
            return response.isSuccessful
        } catch (e: Exception) {
            // The failure is only logged under the SurveyAnswerError tag, and the caller sees
            // false, the same as for a non-2xx response.
            Log.e("SurveyAnswerError", e.message.toString())
            return false
        }
    }

    override suspend fun clearChatData() {
        println("")
    }

    override suspend fun requestAttachmentSignedUrls(
        token: String,
        sessionId: String,
        filesToSign: ChatSignedUrlRequestModel,
    ): Result<ChatAttachmentSignedUrls> = try {
        val response = chatApiService.getSignedUrls(
            defaultToken = token,
            sessionId = sessionId,
            body = filesToSign
        )

        if (response.isSuccessful) {
            (response.body() as? ChatAttachmentSignedUrls)?.let {
                Result.Success(it)
            } ?: Result.Error(Exception("Empty response body"))
        } else {
            // Unlike the other Result methods, a non-2xx status is wrapped in a plain Throwable
            // that carries only the status code.
            Result.Error(Throwable("An error occurred: ${response.code()}"))
        }
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun getChatHistory(
        token: String,
        sessionId: String
    ): ChatHistoryResponse? {
        try {

            // History is returned only when the response is successful and its body is a
            // ChatHistoryResponse. Every other case, including an exception, ends in null.
            val response = chatApiService.getChatHistory(
                defaultToken = token,
                chatId = sessionId
            )

            (response.body() as? ChatHistoryResponse)?.let { body ->
                if (response.isSuccessful) {
                    return body
                }
            }
        } catch (_: Exception) {
            return null
        }

        return null
    }

    override suspend fun getChatSurvey(
        token: String,
        sessionId: String,
        domainType: Int
    ): Result<ChatSurveyResponse> = try {
        // Mirrors createSession's mapping: domainType is forwarded unchanged, and the same three
        // catch branches shape the error.
        val response = chatApiService.getChatSurvey(
            defaultToken = token,
            sessionId = sessionId,
            domainType = domainType
        )

        if (response.isSuccessful) {
            (response.body() as? ChatSurveyResponse)?.let {
                Result.Success(it)
            } ?: Result.Error(Exception("Empty response body"))
        } else {
            Result.Error(Exception("Error: ${response.code()} ${response.message()}"))
        }
    } catch (e: IOException) {
        Result.Error(Exception("Network error: ${e.message}"))
    } catch (e: HttpException) {
        Result.Error(Exception("HTTP error: ${e.code()}"))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
