package com.dorvano.chatbot.main.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.ChatTypingUiModel
import com.dorvano.chatbot.main.presentation.components.ChatHeader
import com.dorvano.chatbot.main.presentation.components.SurveyButton
import com.dorvano.chatbot.main.presentation.components.chatinput.ChatInput
import com.dorvano.chatbot.main.presentation.components.chatmessage.ChatMessageContainer
import com.dorvano.chatbot.main.presentation.components.chatmessage.ChatMessageRow
import com.dorvano.chatbot.main.presentation.event.ChatUiAction
import com.dorvano.chatbot.main.presentation.state.ChatState
import com.dorvano.chatbot.main.theme.ChatBotStrings

/**
 * The chat itself: a loader while connecting, a retry page on error, and otherwise the header,
 * the message list (scrolled to the newest message), the typing line and either the input bar or
 * the survey button. Every tap goes out as a ChatUiAction.
 */
@Composable
internal fun ChatScreen(
    state: ChatState,
    typingUiModel: ChatTypingUiModel,
    attachmentList: List<ChatMediaUiModel>,
    isInputBarVisible: Boolean,
    isSurveyButtonVisible: Boolean,
    chatUiEvent: (ChatUiAction) -> Unit,
    onTapCamera: () -> Unit
) {
    when (state) {
        ChatState.Loading -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        ChatState.Error -> {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.chatbot_error_popup),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { chatUiEvent(ChatUiAction.onTapRetryConnect) }
                ) {
                    Text(text = stringResource(R.string.chatbot_try_again))
                }
                OutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { chatUiEvent(ChatUiAction.onTapMinimize) }
                ) {
                    Text(text = stringResource(R.string.chatbot_back_home))
                }
            }
        }

        is ChatState.Success -> {
            val listState = rememberLazyListState()
            LaunchedEffect(state.messages.size) {
                if (state.messages.isNotEmpty()) {
                    listState.animateScrollToItem(state.messages.lastIndex)
                }
            }
            Column(modifier = Modifier.fillMaxSize()) {
                ChatHeader(
                    modifier = Modifier.fillMaxWidth(),
                    headerUiModel = state.headerUiModel,
                    onCloseChat = { chatUiEvent(ChatUiAction.onTapXButton) },
                    onMinimizeChat = { chatUiEvent(ChatUiAction.onTapMinimize) }
                )
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(state.messages, key = { it.id }) { message ->
                        ChatMessageRow(message = message) {
                            ChatMessageContainer(
                                data = message,
                                showAvatar = message.showSenderPicture,
                                showMenu = message.isUserMessage,
                                onTapQuickReply = { component, button ->
                                    chatUiEvent(ChatUiAction.onTapQuickReply(component, button))
                                },
                                onTapAttachment = { chatUiEvent(ChatUiAction.onTapAttachmentMedia(it)) },
                                onTapReSend = { chatUiEvent(ChatUiAction.onTapReSend(it)) },
                                onTapRemove = { chatUiEvent(ChatUiAction.onTapDelete(it)) },
                                onNavigateSingleSelectionScreen = {
                                    chatUiEvent(ChatUiAction.onTapSeeMoreSingleSelection(it))
                                },
                                onNavigateMultipleSelectionScreen = {
                                    chatUiEvent(ChatUiAction.onTapSeeMoreMultiSelection(it))
                                },
                                onSelectSingleItem = { component, option ->
                                    chatUiEvent(ChatUiAction.onTapSingleSelection(component, option))
                                },
                                onSelectMultipleItems = { component, options ->
                                    chatUiEvent(ChatUiAction.onTapMultiSelection(component, options))
                                }
                            )
                        }
                    }
                }
                if (typingUiModel.shouldShowComponent) {
                    Text(
                        text = ChatBotStrings.typingTitle,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        fontSize = 12.sp
                    )
                }
                if (isSurveyButtonVisible) {
                    SurveyButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { chatUiEvent(ChatUiAction.onTapShowSurvey) }
                    )
                } else if (isInputBarVisible) {
                    ChatInput(
                        list = attachmentList,
                        onSend = { text, media -> chatUiEvent(ChatUiAction.onTapSend(text, media)) },
                        onRemoveAttachment = { chatUiEvent(ChatUiAction.onRemoveAttachments(it)) },
                        showAttachmentTypeSheet = { chatUiEvent(ChatUiAction.onTapAddAttachment) },
                        onTapCamera = onTapCamera
                    )
                }
            }
        }
    }
}
