/*
 * Translates one incoming socket event into an optional header model and an optional UI effect,
 * keeping no state of its own. handleEvent switches on the event type. UI updates rebuild the
 * header and pick an input-bar or survey effect, typing events pick a hide, dots or combined
 * typing effect, and not-typing hides typing. The caller passes the current header so the combined
 * case can extend it, and a null field in Result means nothing to change.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.data.model.ChatEventType
import com.dorvano.chatbot.main.domain.model.ChatHeaderUiModel
import com.dorvano.chatbot.main.domain.model.ChatTypingUiModel
import com.dorvano.chatbot.main.data.model.ChatTypingDisplayType
import com.dorvano.chatbot.main.presentation.event.ChatEffects

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.random.Random

@Singleton
class HandleSocketEventUseCase @Inject constructor() {

    data class Result(
        val headerUiModel: ChatHeaderUiModel?,
        val uiEffect: ChatEffects?
    )

    fun handleEvent(
        headerUiModel: ChatHeaderUiModel?,
        incomingEvent: ChatEventModel
    ): Result {
        return when (incomingEvent.peekEventType()) {
            ChatEventType.UPDATE_UI -> {
                val uiPayload = incomingEvent.peekPayload()

                // A UI update with no payload produces neither a header nor an effect.
                if (uiPayload == null) Result(null, null)
                else {
                    // A missing icon or title becomes an empty string, and the third argument is
                    // fixed at 0L, so every UI update resets it.
                    val chatHeaderUiModel = ChatHeaderUiModel(
                        headerIcon = uiPayload.peekHeaderIcon() ?: "",
                        headerTitle = uiPayload.peekHeaderTitle() ?: "",
                        0L,
                    )
                    val isInputBarEnabled = uiPayload.peekInputBarEnabled()

                    // The order of the checks matters: an enabled input bar wins over the survey
                    // button, and if both flags are false or null no effect is emitted.
                    val chatHeaderEffect = when {
                        isInputBarEnabled == true -> {
                            ChatEffects.onShowInputBar
                        }
                        uiPayload.peekShowSurveyButton() == true -> {
                            ChatEffects.onShowSurveyButton
                        }
                        else -> {
                            null
                        }
                    }
                    Result(
                        chatHeaderUiModel,
                        chatHeaderEffect
                    )
                }
            }
            ChatEventType.PARTICIPANT_IS_TYPING -> {
                val typingData = incomingEvent.peekContent()

                // Null content or an unlisted display type falls to the else branch and yields an
                // empty Result.
                when (typingData?.typingDisplayType) {
                    ChatTypingDisplayType.NONE -> {
                        Result(null, ChatEffects.onHideTyping)
                    }

                    ChatTypingDisplayType.DOTS -> {
                        // The timeout gets a random offset from 1 to 99 inclusive, so a timeout of
                        // 3000 becomes a value from 3001 to 3099.
                        val typingEffect = ChatEffects.onShowTypingDots(
                            ChatTypingUiModel(
                                typingData.headerImageURL ?: "",
                                incomingEvent.peekTimeout() + Random.nextLong(1L, 100L),
                                true
                            )
                        )
                        Result(null, typingEffect)
                    }

                    // If the caller passed no header, uiTyping is null and only the effect
                    // applies.
                    ChatTypingDisplayType.BOTH -> {
                        // Only the timeout changes; icon and title stay as they were
                        val uiTyping = headerUiModel?.copy(
                            writingTimeOut = incomingEvent.peekTimeout() + Random.nextLong(1L, 100L)
                        )
                        // A second random draw is taken here, so this timeout can differ from the
                        // header's by up to 98.
                        val typingEffect = ChatEffects.onShowTypingBoth(
                            ChatTypingUiModel(
                                typingData.headerImageURL ?: "",
                                incomingEvent.peekTimeout() + Random.nextLong(1L, 100L),
                                true
                            )
                        )
                        Result(uiTyping, typingEffect)
                    }
                    else -> Result(null, null)
                }
            }
            // Hides typing as the NONE display type does, but leaves the header unchanged.
            ChatEventType.PARTICIPANT_IS_NOT_TYPING -> {
                Result(null, ChatEffects.onHideTyping)
            }
            else -> Result(null, null)
        }
    }
}
