package com.dorvano.getirtaxi.domain.usecase.chat

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.chat.conversation.ConversationDetailResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.chat.conversation.ConversationDetails
import com.dorvano.getirtaxi.domain.model.chat.conversation.Driver
import com.dorvano.getirtaxi.domain.model.chat.conversation.OptionsConfig
import com.dorvano.getirtaxi.domain.model.chat.conversation.Texts
import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetConversationDetailsUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun fetchConversationDetails(tripId: String): Resource<ConversationDetails> =
        try {
            withContext(dispatcher) {
                when (val response = taxiRepository.getConversationDetails(tripId)) {
                    is Resource.Success -> {
                        // A missing body or driver ends as a general failure.
                        val details = response.data.data?.toConversationDetails()
                            ?: return@withContext Resource.Failure(TaxiError(ErrorType.General))
                        Resource.Success(details)
                    }
                    is Resource.Failure -> response
                    Resource.Loading -> Resource.Loading
                }
            }
        } catch (exception: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }

    private fun ConversationDetailResponse.toConversationDetails(): ConversationDetails? {
        val driver = driver ?: return null
        return ConversationDetails(
            driver = Driver(isOnline = driver.isOnline == true, name = driver.name, contact = driver.contact),
            isTranslatable = isTranslatable,
            optionsConfig = OptionsConfig(
                hideTemplates = optionsConfig?.hideTemplates,
                textMaxLength = optionsConfig?.textMaxLength
            ),
            // Templates without an id or a text are skipped.
            recommendedChatMessages = templates.orEmpty().mapNotNull { template ->
                val id = template.templateId ?: return@mapNotNull null
                val text = template.text ?: return@mapNotNull null
                TaxiChatMessage.RecommendedChatMessage(text = text, templateId = id)
            },
            texts = Texts(startChat = texts?.startChat)
        )
    }
}
