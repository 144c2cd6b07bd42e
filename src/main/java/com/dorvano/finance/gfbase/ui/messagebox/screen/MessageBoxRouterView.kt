/*
 * Picks the content view for a message box from its content type and passes the action and dismiss
 * callbacks to it. It also builds a tap handler that dismisses the box only when its
 * touchToDismiss flag is set. The message and web view types get that handler on their modifier.
 * The story view gets neither the caller's modifier nor the tap handling.
 */
package com.dorvano.finance.gfbase.ui.messagebox.screen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.dorvano.finance.gfbase.data.model.MessageBoxContentType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction

@Composable
fun MessageBoxRouterView(
    modifier: Modifier = Modifier,
    messageBox: MessageBox,
    onActionSelected: ((MessageBoxAction) -> Unit)?,
    dimBackground: Boolean = false,
    alpha: Double = 1.0,
    onDismiss: () -> Unit
) {
    // The Unit key keeps one gesture detector for this composable's lifetime.
    val contentModifier = modifier.pointerInput(Unit) {
        detectTapGestures(
            onTap = {
                /* Dismiss on tap only when the message box allows it */
                if (messageBox.touchToDismiss)
                    onDismiss()
            }
        )
    }
    when (messageBox.contentType) {
        MessageBoxContentType.MESSAGE -> {
            // The two optional settings go only to this view, under other names: dimBackground
            // becomes withScrollable and alpha becomes percentScreenHeight.
            MessageBoxMessageView(
                modifier = contentModifier,
                messageBox = messageBox,
                onAction = onActionSelected,
                withScrollable = dimBackground,
                percentScreenHeight = alpha,
                onClose = onDismiss
            )
        }

        MessageBoxContentType.WEBVIEW -> {
            MessageBoxWebView(
                modifier = contentModifier,
                messageBox = messageBox,
                onActionClick = onActionSelected,
                onDismiss = onDismiss
            )
        }

        // With no modifier passed, touchToDismiss has no effect here. Dismissal happens only
        // through the view's own onDismiss calls.
        MessageBoxContentType.STORY -> {
            MessageBoxStoryView(
                messageBox = messageBox,
                onAction = onActionSelected,
                onDismiss = onDismiss
            )
        }
    }
}
