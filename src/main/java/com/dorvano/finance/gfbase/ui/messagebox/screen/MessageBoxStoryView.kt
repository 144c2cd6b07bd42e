/*
 * Shows the message box's story pages in GFStoryScreen, with the close button wired to onDismiss
 * and each button click passing its action to onAction.
 */
package com.dorvano.finance.gfbase.ui.messagebox.screen

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction

@Composable
fun MessageBoxStoryView(
    messageBox: MessageBox,
    onAction: ((messageBoxAction: MessageBoxAction) -> Unit)?,
    onDismiss: () -> Unit
) {
    // If there is no story model or no pages, onDismiss runs at once during composition.
    messageBox.storyModel?.pages
        ?.let { pages ->
            GFStoryScreen(
                pages,
                false,
                onCloseButtonClick = onDismiss,
                onButtonClicked = { action, _ ->
                    onAction?.invoke(action)
                }
            )
        } ?: onDismiss()
}
