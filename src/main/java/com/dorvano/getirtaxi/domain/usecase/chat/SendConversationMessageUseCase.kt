/*
 * Sends a rider's chat text for a trip through the repository on the injected IO dispatcher and
 * turns the reply into a rider chat message. A successful reply is mapped by the private
 * extension, which takes the message id from the reply's sorting value and the time from its
 * formatted timestamp. Failure and loading results are returned as they come, and a thrown
 * exception becomes a general error.
 */
package com.dorvano.getirtaxi.domain.usecase.chat

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.request.chat.Location
import com.dorvano.getirtaxi.data.model.request.chat.SendConversationMessageRequest
import com.dorvano.getirtaxi.data.model.response.chat.sendmessage.SendConversationMessageResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendConversationMessageUseCase @Inject constructor(
    private val formatMessageTimeUseCase: FormatMessageTimeUseCase,
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun execute(
        param: Param
    ): Resource<TaxiChatMessage.ActiveMessage.RiderChatMessage> =
        try {
            withContext(dispatcher) {
                when (val response = taxiRepository.sendConversationMessage(
                    SendConversationMessageRequest(
                        location = param.location,
                        text = param.text,
                        tripId = param.tripId
                    )
                )) {
                    is Resource.Success -> {
                        // A null reply body or missing sorting value yields a general failure; the
                        // labelled return leaves only the withContext block, whose value becomes
                        // the result of execute.
                        val message =
                            response.data.data?.toRiderChatMessage(param.text)
                                ?: return@withContext Resource.Failure(TaxiError(ErrorType.General))
                        Resource.Success(message)
                    }
                    is Resource.Failure -> {
                        response
                    }
                    Resource.Loading -> Resource.Loading
                }
            }
        } catch (exception: Exception) {
            // Any exception from the repository call or the mapping is returned as a general
            // failure instead of being thrown to the caller.
            Resource.Failure(TaxiError(ErrorType.General))
        }

    private fun SendConversationMessageResponse.toRiderChatMessage(
        message: String
    ): TaxiChatMessage.ActiveMessage.RiderChatMessage? {
        // A missing timestamp leaves the time as an empty string rather than failing the mapping.
        val date = timestamp?.let { time ->
            formatMessageTimeUseCase.formatTime(time)
        } ?: ""
        // The text is the one the rider sent, not read from the reply; without a sorting value the
        // result is null.
        return sorting?.let {
            TaxiChatMessage.ActiveMessage.RiderChatMessage(
                id = it.toLong(),
                text = message,
                time = date
            )
        }
    }

    data class Param(
        val location: Location,
        val text: String,
        val tripId: String
    )
}
