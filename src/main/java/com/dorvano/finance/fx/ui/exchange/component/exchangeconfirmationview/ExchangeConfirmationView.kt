/*
 * Shows an exchange confirmation sheet: a drag-handle bar, a one-line header, a scrollable list of
 * section rows, then info texts and a button. Header and button text fall back to localised keys
 * when the model leaves them null. The bottom area gets a list built from the passbook info text,
 * if present, and the message text. Null entries in that list are skipped. A tap on the button
 * goes through clickButton, so a missing dismiss action makes the tap do nothing.
 */
package com.dorvano.finance.fx.ui.exchange.component.exchangeconfirmationview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.fx.ui.model.exchange.confirmationview.ExchangeConfirmationModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Renders every part from data. dismissButtonAction is optional, and the button is still drawn
 * when it is null.
 */
@Composable
fun ExchangeConfirmationView(
    modifier: Modifier = Modifier,
    data: ExchangeConfirmationModel,
    dismissButtonAction: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .padding(Spacing.spacing8)
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle: a 48-by-4 rounded bar, centred above the header.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(Spacing.spacing48)
                .height(Spacing.spacing4)
                .clip(shapes.rounded)
                .background(
                    color = GFComposeColor.dragHandle
                )
        )

        // A null headerText from the model is replaced by the localised confirmation header.
        HeaderArea(
            modifier = Modifier
                .padding(top = Spacing.spacing18)
                .padding(bottom = Spacing.spacing16)
                .fillMaxWidth(),
            text = data.headerText ?: stringLocalise("GF_ACC_CONFIRM_HEADER")
        )

        // Only this inner column scrolls, so the handle and header stay fixed while long section
        // lists move under them.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null sectionList draws no rows. showDivider is false only for the last index: with
            // three sections, rows 0 and 1 get a divider and row 2 does not.
            data.sectionList?.forEachIndexed { index, exchangeModel ->
                exchangeInfoRow(
                    modifier = Modifier
                        .padding(Spacing.spacing16)
                        .fillMaxWidth(),
                    model = exchangeModel,
                    showDivider = (data.sectionList?.lastIndex != index)
                )
            }

            // The list order sets the display order: passbook info first, then the message.
            val infoList = mutableListOf<String?>()

            data.accountPassbookInfoText?.let {
                infoList.add(it)
            }

            // messageText is added even when null; BottomArea drops null entries, so a null
            // message draws nothing.
            infoList.add(data.messageText)

            // A null buttonText falls back to the localised confirmation button label.
            BottomArea(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing16)
                    .fillMaxWidth(),
                infoList = infoList,
                buttonText = data.buttonText
                    ?: stringLocalise("GF_FX_EXCHANGE_CONFIRMATION_BUTTON"),
                buttonClickAction = dismissButtonAction
            )
        }
    }
}

@Composable
private fun HeaderArea(modifier: Modifier = Modifier, text: String) {
    // With softWrap off and one line at most, a long header stays on a single line instead of
    // wrapping.
    Text(
        text = text,
        modifier = modifier,
        color = GFComposeColor.textPrimary,
        textAlign = TextAlign.Center,
        softWrap = false,
        maxLines = 1,
        style = typography.title.withSemiBold()
    )
}

@Composable
private fun BottomArea(
    modifier: Modifier = Modifier,
    infoList: List<String?>?,
    buttonText: String?,
    buttonClickAction: (() -> Unit)?
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        // Each non-null entry gets its own information view with bottom padding. An empty or null
        // list leaves only the button.
        infoList?.forEach { info ->
            if (info != null) {
                StringInformationView(
                    modifier = Modifier.padding(horizontal = Spacing.spacing16)
                        .padding(bottom = Spacing.spacing16),
                    text = info,
                    textStyle = typography.body.withSemiBold()
                )
            }
        }

        // The button always appears. Its click is routed through clickButton so a null action is
        // tolerated.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16),
            text = buttonText?.fromCharSequence(),
            onClick = { clickButton(buttonClickAction) }
        )
    }
}

/**
 * Returns without effect when action is null, otherwise invokes it once per tap.
 */
private fun clickButton(action: (() -> Unit)?) {
    if (action == null) return
    action()
}
