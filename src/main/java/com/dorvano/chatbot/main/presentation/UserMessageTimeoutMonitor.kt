/*
 * On every success state it receives, this monitor starts a three-second check for each
 * non-pending message that has no text and whose attachments are not uploading. Each check runs as
 * its own coroutine in the view model scope. After the delay it reads the view model's latest
 * success state and, if a message with the same id still has no text, reduces the state so that
 * message's isWaiting flag becomes false. Other state types are ignored.
 */
package com.dorvano.chatbot.main.presentation

import androidx.lifecycle.viewModelScope
import com.dorvano.chatbot.main.domain.model.AttachmentStatus
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class UserMessageTimeoutMonitor(private val viewModel: ChatBotViewModel) : suspend (ChatState) -> Unit {
    override suspend fun invoke(state: ChatState) {
        if (state is ChatState.Success) {
            // A message qualifies only if its content is an attachment message with a non-null
            // list in which no attachment is UPLOADING; an empty list passes, and any other
            // content fails the == true check.
            state.messages.filterNot { it.isPending }
                .filter { it.text.isNullOrEmpty() }
                .filter {
                    (it.content as? ChatContentUiModel.AttachmentMessageUiModel)?.attachments?.none { attachment ->
                        attachment.statusValue == AttachmentStatus.UPLOADING
                    } == true
                }.forEach { message ->
                    viewModel.viewModelScope.launch {
                        // Each invocation launches fresh jobs, so several states in a row can
                        // schedule several checks for the same message id.
                        delay(3000L)
                        // The state is read again after the delay because messages may have
                        // changed meanwhile; a non-success state ends the job without changes.
                        val currentState = viewModel.getSuccessState() ?: return@launch
                        val targetMessages = currentState.messages.filter { it.id == message.id }

                        // Matching is by id, so a message that gained text during the wait is left
                        // alone; e.g. id 7 still empty after 3000 ms gets isWaiting cleared.
                        if (targetMessages.any { it.text.isNullOrEmpty() }) {
                            // The new state is built from this latest snapshot, and only items
                            // with the matching id are copied with isWaiting false.
                            val newState = viewModel.getSuccessState() ?: return@launch
                            viewModel.reduceState {
                                newState.copy(
                                    messages = newState.messages.map { item ->
                                        if (item.id == message.id) item.copy(isWaiting = false) else item
                                    }
                                )
                            }
                            return@launch
                        }
                        // Every matching message already has text, so this job is no longer needed
                        cancel()
                    }
                }
        }
    }
}
