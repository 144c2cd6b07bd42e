/*
 * Renders one chat message row: a 28 dp avatar, or blank space of the same width, then a 12 dp
 * gap, then a body chosen by the message's content type, and optionally a danger icon that opens
 * an action menu. These pieces are emitted directly with no Row of their own, so the caller's
 * layout scope arranges them. Every body gets its timestamp text (empty when absent) and enabled
 * flag from the same model, and all but the multiple-selection body also get a start flag derived
 * from placement. User actions leave through callbacks that pass back the whole message model,
 * plus the picked button or option where there is one. The menu's open state is local remembered
 * state, and each menu item runs its action and then closes the menu.
 */
package com.dorvano.chatbot.main.presentation.components.chatmessage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import coil.compose.AsyncImage
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.domain.model.ChatActionButtonUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel
import com.dorvano.chatbot.main.domain.model.SingleSelectOptionUiModel
import com.dorvano.chatbot.main.presentation.components.chatinformation.ChatActionInfo
import com.dorvano.chatbot.main.presentation.components.chatinformation.ChatInfo
import com.dorvano.chatbot.main.presentation.components.multipleselection.message
import com.dorvano.chatbot.main.presentation.components.singleselection.SingleSelectionMessage
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.theme.ChatBotTheme

/**
 * showMenu is a tri-state flag: only an explicit false shows the danger icon and its menu, while
 * both true and null hide it. Each callback receives the same data instance this row was built
 * from, so the caller can identify which message the action belongs to.
 */
@Composable
fun ChatMessageContainer(
    data: ChatMessageComponentUiModel,
    showAvatar: Boolean,
    showMenu: Boolean?,
    onTapQuickReply: (ChatMessageComponentUiModel, ChatActionButtonUiModel) -> Unit,
    onTapAttachment: (List<ChatMediaUiModel>) -> Unit,
    onTapReSend: (ChatMessageComponentUiModel) -> Unit,
    onTapRemove: (ChatMessageComponentUiModel) -> Unit,
    onNavigateSingleSelectionScreen: (ChatMessageComponentUiModel) -> Unit,
    onNavigateMultipleSelectionScreen: (ChatMessageComponentUiModel) -> Unit,
    onSelectSingleItem: (ChatMessageComponentUiModel, SingleSelectOptionUiModel) -> Unit,
    onSelectMultipleItems: (ChatMessageComponentUiModel, List<MultiSelectOptionUiModel>) -> Unit,
) {
    // Starts closed and survives recomposition. The icon tap opens it, and a dismiss request or
    // any of the three items closes it again.
    var menuOpen by remember { mutableStateOf(false) }
    // Read from the composition local during composition and captured by the Copy item's click
    // lambda, which runs later outside composition.
    val clipboardManager: ClipboardManager = LocalClipboardManager.current

    // The avatar is loaded asynchronously from avatarUrl and clipped to a circle at 28 dp.
    if (showAvatar) {
        AsyncImage(
            model = data.avatarUrl,
            contentDescription = "Chatbot Logo",
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape),
        )
    } else {
        // Matches the avatar's 28 dp width so bodies stay aligned whether or not the avatar is
        // shown.
        Spacer(Modifier.width(28.dp))
    }
    Spacer(Modifier.width(12.dp))

    // Binding content lets each branch use the smart-cast subtype. Content types without a branch
    // fall into else and render no body, although the avatar space and the menu icon still appear.
    when (val content = data.content) {
        is ChatContentUiModel.InfoUiModel -> ChatInfo(content.title, content.items)
        is ChatContentUiModel.ActionInfoUiModel ->
            ChatActionInfo(
                text = content.header,
                style = content.style,
                likeContent = content.text
            )

        is ChatContentUiModel.TextMessageUiModel -> TextMessage(
            text = content.text,
            isStart = data.placement != ChatMessageComponentUiModel.HorizontalPlacement.END,
            date = data.dateTime?.text.orEmpty(),
            isEnabled = data.isEnabled,
        )

        is ChatContentUiModel.AttachmentMessageUiModel -> AttachmentMessage(
            modifier = Modifier.fillMaxWidth(0.7f),
            content = content,
            isStart = data.placement != ChatMessageComponentUiModel.HorizontalPlacement.END,
            date = data.dateTime?.text.orEmpty(),
            isEnabled = data.isEnabled,
            onTapAttachment = onTapAttachment,
        )

        is ChatContentUiModel.QuickReplyMessageUiModel -> {
            QuickReplyMessage(
                component = content,
                isStart = data.placement != ChatMessageComponentUiModel.HorizontalPlacement.END,
                date = data.dateTime?.text.orEmpty(),
                isEnabled = data.isEnabled,
                isSelectable = content.isSelectable
            ) {
                // Pairs the tapped action button with its parent message before handing it upward.
                onTapQuickReply(data, it)
            }
        }

        is ChatContentUiModel.SingleSelectionUiModel -> {
            SingleSelectionMessage(
                component = content,
                isStart = data.placement != ChatMessageComponentUiModel.HorizontalPlacement.END,
                date = data.dateTime?.text.orEmpty(),
                isEnabled = data.isEnabled,
                onTapSeeAll = { onNavigateSingleSelectionScreen(data) },
                onTapSelect = { onSelectSingleItem(data, it) },
            )
        }

        is ChatContentUiModel.MultipleSelectionUiModel -> {
            // Unlike the other bodies, this call passes no isStart flag, so placement does not
            // reach the multiple-selection body from here.
            message(
                component = content,
                date = data.dateTime?.text.orEmpty(),
                isEnabled = data.isEnabled,
                onTapSeeAll = { onNavigateMultipleSelectionScreen(data) },
                onTapSelect = { onSelectMultipleItems(data, it) }
            )
        }

        else -> {}
    }

    // The comparison with false is needed because showMenu is nullable, and a null value must hide
    // the icon rather than show it.
    if (showMenu == false) {
        IconButton(onClick = { menuOpen = true }) {
            Icon(
                painter = painterResource(R.drawable.chatbot_danger_icon),
                contentDescription = null,
                tint = ChatBotTheme.colors.dangerIconColor
            )

            // Declared inside the IconButton's content so the popup is anchored to the icon. With
            // focusable set to false, the popup does not take focus from the rest of the screen.
            DropdownMenu(
                expanded = menuOpen,
                onDismissRequest = { menuOpen = false },
                properties = PopupProperties(focusable = false)
            ) {
                // Item order is Remove, then Re-send, then Copy. Each item styles its text with a
                // different typography and colour from ChatBotTheme.
                DropdownMenuItem(
                    text = {
                        Text(
                            text = "Remove message",
                            style = ChatBotTheme.typography.primaryTextStyle,
                            color = ChatBotTheme.colors.errorTextColor,
                        )
                    },
                    onClick = {
                        onTapRemove(data)
                        menuOpen = false
                    }
                )
                DropdownMenuItem(
                    text = {
                        Text(
                            text = "Re-send",
                            style = ChatBotTheme.typography.secondaryTextStyle,
                            color = ChatBotTheme.colors.linkTextColor,
                        )
                    },
                    onClick = {
                        onTapReSend(data)
                        menuOpen = false
                    },
                )

                // Places the result of getCopyableText on the clipboard as an AnnotatedString. For
                // content without text, such as a selection message, this copies an empty string.
                DropdownMenuItem(
                    text = {
                        Text(
                            text = "Copy",
                            style = ChatBotTheme.typography.captionTextStyle,
                            color = ChatBotTheme.colors.linkTextColor,
                        )
                    },
                    onClick = {
                        clipboardManager.setText(AnnotatedString(getCopyableText(data)))
                        menuOpen = false
                    },
                )
            }
        }
    }
}

// Text placed on the clipboard by the "Copy" menu item; empty for content without text.
private fun getCopyableText(data: ChatMessageComponentUiModel): String {
    // Only text, attachment and quick-reply messages carry copyable text. ContentErrorUiModel and
    // every other type yield an empty string, so Copy never fails for them.
    val copyableText = when (val content = data.content) {
        is ChatContentUiModel.TextMessageUiModel -> content.text
        is ChatContentUiModel.AttachmentMessageUiModel -> content.text
        is ChatContentUiModel.QuickReplyMessageUiModel -> content.text
        is ChatContentUiModel.ContentErrorUiModel -> ""
        else -> ""
    }
    return copyableText
}
