package com.dorvano.getirtaxi.domain.usecase.chat

import com.dorvano.getirtaxi.domain.model.TaxiPrompt
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository
import javax.inject.Inject

/**
 * Wraps the conversation-ended toast stored from the home response into a toast-only prompt;
 * null when no toast is stored.
 */
class GetConversationEndedPromptUseCase @Inject constructor(
    private val dialogMessageRepository: DialogMessageRepository
) {
    fun getEndedPrompt(): TaxiPrompt? {
        val toast = dialogMessageRepository.getToast() ?: return null
        return TaxiPrompt(errorCode = null, errorAction = null, popup = null, toasts = listOf(toast))
    }
}
