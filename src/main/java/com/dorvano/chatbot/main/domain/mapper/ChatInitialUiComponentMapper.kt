/*
 * Folds an ordered list of chat messages into the list the screen shows, and drops any repeated
 * messageId. Action-info messages act as add, replace or remove operations keyed by actionId. Info
 * messages lose their top space. Every other message gets top and bottom space and may reset the
 * spacing of the entry before it. An UPDATED or DELETED message only affects entries added before
 * it in the input, because the list is built in input order.
 */
package com.dorvano.chatbot.main.domain.mapper

import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentState
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatInitialUiComponentMapper @Inject constructor() {

    data class Params(
        val chatMessages: List<ChatMessageComponentUiModel>,
    )

    data class Result(
        val components: List<ChatMessageComponentUiModel>,
    )

    fun map(params: Params): Result {
        val component = mutableListOf<ChatMessageComponentUiModel>()
        params.chatMessages.forEach { chatMessage ->
            when (chatMessage.content) {
                is ChatContentUiModel.ActionInfoUiModel -> {
                    // Returning from the forEach lambda skips only this message, so action-info
                    // messages without an actionId never reach the list.
                    val actionId = chatMessage.actionId ?: return@forEach

                    when (chatMessage.content.state) {
                        ActionInfoComponentState.INITIAL -> {
                            component.addUniqueComponent(chatMessage)
                        }

                        ActionInfoComponentState.UPDATED -> {
                            // Every earlier entry with this actionId is dropped before the add, so
                            // an update moves the card to the end of the list instead of keeping
                            // its old position.
                            component.removeAll { it.actionId == actionId }
                            component.addUniqueComponent(chatMessage)
                        }

                        ActionInfoComponentState.DELETED -> {
                            component.removeAll { it.actionId == actionId }
                        }

                        else -> {}
                    }
                }

                is ChatContentUiModel.InfoUiModel -> {
                    component.addUniqueComponent(chatMessage.copy(showTopSpace = false))
                }

                else -> {
                    // If the current last entry and the incoming message are both flagged
                    // isLastComponent, the previous entry is set to no top or bottom space;
                    // otherwise it is set to both. Example: flagged A then flagged B gives
                    // A(false,false), B(true,true), while unflagged A then B gives A(true,true).
                    // On an empty list, getOrNull(-1) yields null and nothing is rewritten.
                    if (component.isLastComponentFlagged() && chatMessage.isLastComponent) {
                        val lastComponent =
                            component.getOrNull(component.lastIndex)
                                ?.copy(showTopSpace = false, showBottomSpace = false)
                        lastComponent?.let {
                            component[component.lastIndex] = it
                        }
                    } else {
                        val lastComponent =
                            component.getOrNull(component.lastIndex)
                                ?.copy(showTopSpace = true, showBottomSpace = true)
                        lastComponent?.let {
                            component[component.lastIndex] = it
                        }
                    }
                    component.addUniqueComponent(
                        chatMessage.copy(
                            showTopSpace = true,
                            showBottomSpace = true
                        )
                    )
                }
            }
        }

        return Result(component)
    }

    private fun MutableList<ChatMessageComponentUiModel>.isLastComponentFlagged(): Boolean {
        return lastOrNull()?.isLastComponent == true
    }

    /**
     * Deduplicates by messageId only: the first entry with a given id wins, and later ones are
     * dropped even if their content differs.
     */
    private fun MutableList<ChatMessageComponentUiModel>.addUniqueComponent(element: ChatMessageComponentUiModel) {
        if (none { it.messageId == element.messageId }) {
            add(element)
        }
    }
}
