/*
 * Builds the content of the payment confirmation sheet as a single vertically scrolling column.
 * From top to bottom it holds a short divider line, a white toolbar, the confirmation rows wrapped
 * in the transaction sign view, and a full-width action button. It keeps no state of its own, and
 * every click goes out through the nullable callbacks, so the caller decides what closing or
 * approving does.
 */
package com.dorvano.finance.gfcards.ui.carddebt.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.signing.GFTransactionSignView
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationContent
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun CardPaymentConfirmationSignScreen(
    toolbarTitle: TextWrapper? = null,
    informationRowList: List<InformationRowViewData>,
    onButtonClick: (() -> Unit)?,
    infoText: String? = null,
    warningText: String? = null,
    warningText2: String? = null,
    onCloseClick: (() -> Unit)? = null,
    closeVisible: Boolean = false,
    buttonText: String? = "GF_CARD_CS_APPROVE",
    showDivider: Boolean = true,
) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        // size sets both width and height to spacing48, and the padding after it applies inside
        // that box. The line, of thickness spacing4, is therefore drawn within a small fixed area
        // centred across the column.
        Divider(
            Modifier
                .then(
                    Modifier
                        .size(Spacing.spacing48)
                        .padding(vertical = Spacing.spacing6)
                )
                .align(Alignment.CenterHorizontally), color = GFComposeColor.dividerColor, thickness = Spacing.spacing4
        )
        // The close button appears only when closeVisible is true. onCloseClick is passed on as it
        // is, even when null.
        GFDefaultToolbar(title = toolbarTitle, color = ToolbarColor.WHITE, showCloseButton = closeVisible, onCloseClick = onCloseClick)
        // The value GFTransactionSignView passes to this block is handed unchanged to
        // ConfirmationContent as its first argument.
        GFTransactionSignView(Modifier) {
            // These arguments are positional, so reordering them here changes which
            // ConfirmationContent parameter each value fills.
            ConfirmationContent(it, informationRowList, infoText, warningText, warningText2, showDivider)
        }
        // A null buttonText gives the button null text. Otherwise the string, including the
        // default, is passed through localise first. A null onButtonClick makes the click do
        // nothing.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = buttonText?.let { localise(it) },
            onClick = { onButtonClick?.invoke() }
        )
    }
}
