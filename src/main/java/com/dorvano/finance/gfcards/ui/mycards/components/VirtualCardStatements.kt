/*
 * Draws a statements panel: a title line, a fixed gap, and, when an action model is given, a flat
 * button whose label comes from that model. The composable holds no state of its own. The caller
 * picks the sizing through fullWidth and decides what a click does through onStatementsClicked. A
 * preview renders it full width with placeholder text.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * The title defaults to a localised string, and a null title shows as empty text. Without an
 * action, only the title and gap are drawn.
 */
@Composable
fun VirtualCardStatements(
    fullWidth: Boolean,
    title: String? = stringLocalise("GF_CARD_DASH_DIRECT"),
    action: ButtonActionModel? = null,
    onStatementsClicked: () -> Unit
) {
    // Start alignment is fixed here and cannot be set by callers.
    val alignment = Alignment.Start
    // Full width fills the whole area; otherwise the column takes 40% of the available height
    val width = if (fullWidth) Modifier.fillMaxSize() else Modifier.fillMaxWidth().fillMaxHeight(0.4f)
    Column(
        modifier = width
            .padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = alignment
    ) {
        // Using an empty string for a null title keeps the Text in the layout, so the gap and
        // button stay in the same place.
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            text = title ?: "",
            style = typography.title
                .copy(color = GFComposeColor.titleText),
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // The Spacer above is drawn even when no button follows.
        if (action != null) {
            // The label is null when textValue is null. A click only calls onStatementsClicked;
            // the action's other fields are not read here. Zero elevation keeps the button flat.
            ComposeButton(
                modifier = Modifier,
                text = action.textValue?.let { fromCharSequence(it) },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = Spacing.spacing0
                ),
                textStyle = typography.button
                    .copy(color = GFComposeColor.buttonText),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = GFComposeColor.buttonBackground
                ),
                onClick = {
                    onStatementsClicked()
                }
            )
        }
    }
}

@Preview
@Composable
fun VirtualCardStatementsPreview() {
    // fullWidth is true, so the preview uses the fillMaxSize branch.
    VirtualCardStatements(
        fullWidth = true,
        title = "Lorem ipsum dolor sit amet",
        action = ButtonActionModel(
            "Lorem ipsum",
            "Lorem ipsum",
            null,
            null,
            null),
        onStatementsClicked = { }
    )
}
