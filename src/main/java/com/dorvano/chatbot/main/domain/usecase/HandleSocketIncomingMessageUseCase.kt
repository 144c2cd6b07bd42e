/*
 * Folds messages arriving over the chat socket into the current message list and returns the
 * outcome in Result, without modifying the list passed in. mergeIncomingMessage sends action-info
 * content to applyActionInfo, which adds, replaces or removes entries by id. Other content is
 * appended as a pending message, and the previous non-info message is confirmed when its sequence
 * matches; insertChronologically is then tried on that outcome. confirmSentMessage handles the
 * server acknowledgement of a locally sent message and reports only the changed message. The class
 * keeps no state, so callers must pass the latest list on every call.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentState
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.utils.formatTime
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HandleSocketIncomingMessageUseCase @Inject constructor() {
    /**
     * newChatMessages carries the full list to show; updatedChatMessage is filled only by
     * confirmSentMessage, which leaves newChatMessages empty.
     */
    data class Result(
        val newChatMessages: List<ChatMessageComponentUiModel>,
        val updatedChatMessage: ChatMessageComponentUiModel? = null,
    )

    fun mergeIncomingMessage(
        incomingMessage: ChatMessageComponentUiModel,
        stateMessages: List<ChatMessageComponentUiModel>?,
    ): Result? {
        /**
         * A null state means there is no list to merge into, so null is returned instead of an
         * empty Result.
         */
        if (stateMessages == null) return null
        if (incomingMessage.content is ChatContentUiModel.ActionInfoUiModel) {
            return applyActionInfo(incomingMessage, stateMessages)
        } else {
            // Info messages are skipped, so the sequence check compares against the last real chat
            // message; the index is -1 when the list is empty or holds only info messages.
            val lastMessageIndex =
                stateMessages.indexOfLast { it.content !is ChatContentUiModel.InfoUiModel }
            val updatedStateMessages: Result =
                if (lastMessageIndex != -1) {
                    val lastMessage = stateMessages[lastMessageIndex]
                    // On a matching sequence the last message is marked not pending in place and
                    // the incoming one is appended as pending. For example, last at index 4 with
                    // sequence 7 and incoming sequence 7 gives index 4 with isPending false plus a
                    // new pending entry at index 5.
                    if (lastMessage.sequence == incomingMessage.sequence) {
                        val updatedTemporaryMessage =
                            incomingMessage.copy(isPending = true)

                        val newConfirmedMessage =
                            lastMessage.copy(isPending = false)

                        val newList =
                            stateMessages.toMutableList().apply {
                                set(lastMessageIndex, newConfirmedMessage)
                                add(updatedTemporaryMessage)
                            }

                        Result(
                            newChatMessages = newList,
                        )
                    } else {
                        val newTemporaryMessage
                                = incomingMessage.copy(isPending = true)
                        Result(
                            newChatMessages =
                                stateMessages.toMutableList().apply {
                                    add(newTemporaryMessage)
                                },
                        )
                    }
                } else {
                    val newTemporaryMessage
                            = incomingMessage.copy(isPending = true)

                    Result(
                        newChatMessages =
                            stateMessages + listOf(newTemporaryMessage)
                    )
                }

            // insertChronologically receives the list with the pending copy already at the end; a
            // null return keeps that appended order.
            val updatedStateMessagesSorted =
                insertChronologically(incomingMessage, updatedStateMessages.newChatMessages)

            return Result(updatedStateMessagesSorted ?: updatedStateMessages.newChatMessages, updatedStateMessages.updatedChatMessage)
        }
    }

    fun applyActionInfo(
         incomingMessage: ChatMessageComponentUiModel
         ,stateMessages: List<ChatMessageComponentUiModel>
    ) : Result {
        val actionInfo = incomingMessage.content as? ChatContentUiModel.ActionInfoUiModel
            ?: return Result(stateMessages)

        // Matching is by id; when several entries share the id, only the first is touched.
        val currentIndex = stateMessages.indexOfFirst { it.id == incomingMessage.id }

        // For an existing id, INITIAL leaves the list as is, UPDATED replaces the entry at its
        // position and DELETED removes it. For an unknown id, INITIAL and UPDATED append and
        // DELETED is dropped.
        return if (currentIndex != -1) {
            // Existing message
            when (actionInfo.state) {
                ActionInfoComponentState.INITIAL -> Result(stateMessages) // do nothing
                ActionInfoComponentState.UPDATED -> {
                    val newList = stateMessages.toMutableList().apply {
                        set(currentIndex, incomingMessage)
                    }
                    Result(newChatMessages = newList.toList())
                }

                ActionInfoComponentState.DELETED -> {
                    val newList = stateMessages.toMutableList().apply {
                        removeAt(currentIndex)
                    }
                    Result(newChatMessages = newList.toList())
                }
            }
        } else {
            // New message
            when (actionInfo.state) {
                ActionInfoComponentState.INITIAL -> {
                    val newList = stateMessages.toMutableList().apply {
                        add(incomingMessage)
                    }
                    Result(newChatMessages = newList.toList())
                }

                ActionInfoComponentState.UPDATED -> {
                    val newList = stateMessages.toMutableList().apply {
                        add(incomingMessage)
                    }
                    Result(newChatMessages = newList.toList())
                }

                ActionInfoComponentState.DELETED -> {
                    // Message doesn't exist and state is DELETED - ignore it
                    Result(stateMessages)
                }
            }
        }
    }

    /**
     * Walks from the end of the list toward the start, comparing the date of the last element with
     * each element's date, beginning with the last element itself. It returns null as soon as any
     * date is blank or the last element is at or after the compared one, and the caller then keeps
     * the unsorted list. An empty input yields an empty copy.
     */
    fun insertChronologically(
        incomingMessage: ChatMessageComponentUiModel,
        currentMessageList: List<ChatMessageComponentUiModel>
    ): List<ChatMessageComponentUiModel>? {
        var lastChatMessage = currentMessageList.lastIndex
        val sortedMessages = currentMessageList.toMutableList()

        for (i in currentMessageList.lastIndex downTo 0) {
            if (currentMessageList.lastOrNull()?.dateTime?.rawDate.isNullOrBlank()
                || currentMessageList[i].dateTime?.rawDate.isNullOrBlank()
            ) {
                return null
            }

            val isGreaterThan = isAtOrAfter(
                currentMessageList.lastOrNull()?.dateTime?.rawDate,
                currentMessageList[i].dateTime?.rawDate
            )

            if (isGreaterThan) return null

            sortedMessages.removeAt(lastChatMessage)
            lastChatMessage = i + 1
            sortedMessages.add(lastChatMessage, incomingMessage)
        }

        return sortedMessages.toList()
    }

    /**
     * Both strings must be ISO-8601 instants that Instant.parse accepts; any other text throws
     * DateTimeParseException. A null or blank argument yields true without parsing.
     */
    fun isAtOrAfter(dateStr: String?, otherDateStr: String?): Boolean {
        if (dateStr.isNullOrBlank() || otherDateStr.isNullOrBlank()) return true
        val instant = Instant.parse(dateStr)
        val otherInstant = Instant.parse(otherDateStr)
        return instant == otherInstant || instant.isAfter(otherInstant)
    }

    // Confirms a sent temporary message with its server id and date
    fun confirmSentMessage(
        tempId: String,
        date: String,
        messageId: String,
        stateMessages: List<ChatMessageComponentUiModel>?
    ): Result {
        // indexOfLast picks the newest entry if the temporary id occurs more than once; the result
        // is null only when stateMessages is null.
        val lastChatMessage = stateMessages?.indexOfLast { it.temporaryMessageId == tempId }
        if (stateMessages.isNullOrEmpty() || lastChatMessage == null) {
            return Result(
                newChatMessages = emptyList(),
            )
        }

        return if (lastChatMessage != -1) {
            val messageToUpdate = stateMessages[lastChatMessage]
            // The server id and date replace the temporary values, and the displayed time is
            // derived from the same date string through formatTime.
            val temporaryMessage = messageToUpdate.copy(
                messageId = messageId,
                dateTime = ChatMessageComponentUiModel.DateTimeUiModel(date, date.formatTime()),
                isConfirmed = true,
            )
            // When a temporary message will be confirmed, its list state will not be changed
            Result(
                newChatMessages = emptyList(),
                updatedChatMessage = temporaryMessage
            )
        } else {
            // No message carries tempId, so nothing is updated.
            Result(
                newChatMessages = emptyList(),
            )
        }
    }
}
