/*
 * Shows a message box whose body is a web page loaded from its URL, with a toolbar above and
 * optional action buttons below. Clicking the toolbar dismisses the box, and button clicks go to
 * onActionClick. The box fills the screen or only the width, depending on its fullScreen option.
 */
package com.dorvano.finance.gfbase.ui.messagebox.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxButtons
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxToolbar
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.document.ComposeWebView

@Composable
internal fun MessageBoxWebView(
    modifier: Modifier = Modifier,
    messageBox: MessageBox,
    onActionClick: ((MessageBoxAction) -> Unit)?,
    onDismiss: () -> Unit
) {
    val widthModifier = if (messageBox.uiOptions.fullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth()
    // Without a URL there is nothing to show, so the message box is dismissed.
    if (messageBox.webUrl == null) return onDismiss()
    // The size modifier and background come before the caller's modifier, so any padding the
    // caller adds sits inside the background.
    Column(
        modifier = widthModifier
            .background(messageBox.backgroundColor)
            .then(modifier)
    ) {
        MessageBoxToolbar(
            modifier = Modifier.fillMaxWidth(),
            messageBox = messageBox,
            onClick = onDismiss
        )
        // A weight of 1 lets the page take whatever height the toolbar and buttons leave.
        ComposeWebView(
            modifier = Modifier.weight(weight = 1F),
            url = messageBox.webUrl
        )
        // A null or empty action list shows no button row.
        messageBox.dynamicActions?.takeIf { it.isNotEmpty() }?.let {
            MessageBoxButtons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Spacing.spacing16,
                        top = 0.dp,
                        end = Spacing.spacing16,
                        bottom = Spacing.spacing16
                    ),
                dynamicButtons = it,
                onClick = onActionClick
            )
        }
    }
}
