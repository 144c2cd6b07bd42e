/*
 * Renders a vertical list of full-width buttons, one for each GFButtonsListData item.
 * GFButtonsList walks the list and hands each item with its index to ButtonStyleFinder.
 * ButtonStyleFinder chooses one of four styled composables from the item's BottomUIStyle, and
 * falls back to the item's position when no style is set. Each composable reads its enabled state
 * and title from the same item. A click goes through a small private handler that calls the item's
 * callback if it has one.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.buttons.progressindicator.ProgressIndicatorButton
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * Picks the button for the data's style; without a style the position in the list decides.
 */
@Composable
private fun ButtonStyleFinder(index: Int, data: GFButtonsListData) {
    // The item's own style takes priority, so the index only matters when getButtonStyle returns
    // null.
    when (data.getButtonStyle()) {
        BottomUIStyle.BUTTON -> GFButtonFromStyleButton(data)
        BottomUIStyle.TEXT -> GFButtonFromStyleText(data)
        BottomUIStyle.UNDERLINETEXT -> GFButtonFromStyleUnderlineTextButton(data)
        BottomUIStyle.PROGRESS_BUTTON -> GFButtonFromStyleProgressButton(data)
        // Positional fallback: four unstyled items render as filled button, outlined text,
        // underlined text, then filled button again, since every index from 3 up reuses the filled
        // style.
        null -> when (index) {
            0 -> GFButtonFromStyleButton(data)
            1 -> GFButtonFromStyleText(data)
            2 -> GFButtonFromStyleUnderlineTextButton(data)
            else -> GFButtonFromStyleButton(data)
        }
    }
}

/**
 * The callback is optional; when getOnClickCallback returns null the click is silently ignored,
 * and the other three handlers behave the same way.
 */
private fun onStyleButtonClick(data: GFButtonsListData) {
    data.getOnClickCallback()?.invoke()
}

@Composable
fun GFButtonFromStyleButton(data: GFButtonsListData) {
    ComposeButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = data.isButtonEnabled(),
        text = data.getTitleText(),
        onClick = { onStyleButtonClick(data) }
    )
}

private fun onProgressButtonClick(data: GFButtonsListData) {
    data.getOnClickCallback()?.invoke()
}

@Composable
fun GFButtonFromStyleProgressButton(data: GFButtonsListData) {
    // Unlike the other styles, no enabled flag is passed, the height is fixed at spacing48, and
    // the title is turned into a string with asString before it is passed in.
    ProgressIndicatorButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(Spacing.spacing48),
        text = data.getTitleText().asString(),
        onClick = { onProgressButtonClick(data) }
    )
}

private fun onTextButtonClick(data: GFButtonsListData) {
    data.getOnClickCallback()?.invoke()
}

@Composable
fun GFButtonFromStyleText(data: GFButtonsListData) {
    // Every container colour, enabled or disabled, is textButtonBackground. The visible text
    // colour comes from textStyle, and the outline comes from the spacing2 border.
    ComposeButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = data.isButtonEnabled(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.textButtonBackground,
            contentColor = GFComposeColor.textButtonBackground,
            disabledBackgroundColor = GFComposeColor.textButtonBackground,
            disabledContentColor = GFComposeColor.textButtonBackground
        ),
        border = BorderStroke(Spacing.spacing2, GFComposeColor.textButtonBorder),
        textStyle = getTypography().buttonText.copy(color = GFComposeColor.buttonTextColor),
        text = data.getTitleText(),
        onClick = { onTextButtonClick(data) }
    )
}

private fun onUnderlineTextButtonClick(data: GFButtonsListData) {
    data.getOnClickCallback()?.invoke()
}

@Composable
fun GFButtonFromStyleUnderlineTextButton(data: GFButtonsListData) {
    // Same shape as the text style, but the border has zero width and uses the background colour,
    // so only the underlined label stands out.
    ComposeButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = data.isButtonEnabled(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.underlineButtonBackground,
            contentColor = GFComposeColor.underlineButtonBackground,
            disabledBackgroundColor = GFComposeColor.underlineButtonBackground,
            disabledContentColor = GFComposeColor.underlineButtonBackground
        ),
        border = BorderStroke(Spacing.spacing0, GFComposeColor.underlineButtonBackground),
        textStyle = getTypography().buttonText.copy(
            color = GFComposeColor.buttonTextColor,
            textDecoration = TextDecoration.Underline
        ),
        text = data.getTitleText(),
        onClick = { onUnderlineTextButtonClick(data) }
    )
}

/**
 * Call for generating list of buttons.
 *
 * @param modifier [Modifier]
 * @param list List of [GFButtonsListData]
 */
@Composable
fun GFButtonsList(
    modifier: Modifier = Modifier,
    list: List<GFButtonsListData> = listOf()
) {
    // Items are spaced spacing8 apart and start-aligned. Each button sets its own fillMaxWidth, so
    // they stretch to the column's width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        // The index is passed along only so that items without a style can take their look from
        // their position.
        list.forEachIndexed { index, it ->
            ButtonStyleFinder(index, it)
        }
    }
}

/**
 * Thin alias that forwards to GFButtonsList, with the parameter named buttons instead of list.
 */
@Composable
fun buttonsList(
    modifier: Modifier = Modifier,
    buttons: List<GFButtonsListData> = listOf()
) = GFButtonsList(modifier = modifier, list = buttons)
