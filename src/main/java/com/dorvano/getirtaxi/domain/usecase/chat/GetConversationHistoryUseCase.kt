package com.dorvano.getirtaxi.domain.usecase.chat

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.request.chat.GetConversationHistoryRequest
import com.dorvano.getirtaxi.data.model.response.chat.history.Message
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetConversationHistoryUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    private val formatMessageTimeUseCase: FormatMessageTimeUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun execute(param: Param): Resource<List<TaxiChatMessage.ActiveMessage>> =
        try {
            withContext(dispatcher) {
                when (val response = taxiRepository.getConversationHistory(
                    GetConversationHistoryRequest(tripId = param.tripId, sorting = param.lastFetchedMessageId)
                )) {
                    is Resource.Success -> Resource.Success(
                        response.data.data?.messages.orEmpty().mapNotNull { it.toActiveMessage() }
                    )
                    is Resource.Failure -> response
                    Resource.Loading -> Resource.Loading
                }
            }
        } catch (exception: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }

    /**
     * sorting becomes the message id, so a message without it, its sender or any text is dropped.
     * Driver messages show the translated text, falling back to the original.
     */
    private fun Message.toActiveMessage(): TaxiChatMessage.ActiveMessage? {
        val id = sorting ?: return null
        val original = payload?.conversationMessage?.original.orEmpty()
        val translated = payload?.conversationMessage?.translated.orEmpty()
        val time = timestamp?.let { formatMessageTimeUseCase.formatTime(it) } ?: ""
        return when (owner) {
            Message.Owner.RIDER -> original.ifEmpty { translated }.ifEmpty { null }?.let {
                TaxiChatMessage.ActiveMessage.RiderChatMessage(id = id, text = it, time = time)
            }
            Message.Owner.DRIVER -> translated.ifEmpty { original }.ifEmpty { null }?.let {
                TaxiChatMessage.ActiveMessage.DriverChatMessage(
                    id = id,
                    text = it,
                    time = time,
                    originalText = original,
                    translatedText = translated
                )
            }
            null -> null
        }
    }

    data class Param(
        val tripId: String,
        val lastFetchedMessageId: Long?
    )
}
