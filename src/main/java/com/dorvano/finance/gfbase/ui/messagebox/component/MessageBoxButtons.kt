/*
 * Renders message box actions as Compose buttons, choosing the visual component from each action's
 * uiStyle. MessageBoxButton maps one action to ComposeButton, GFUnderlinedTextButton or
 * ProgressIndicatorButton, and every click hands the action itself back through the optional
 * onClick callback. The two MessageBoxButtons overloads lay actions out either as one full-width
 * column or as a column of rows that share width evenly.
 */
package com.dorvano.finance.gfbase.ui.messagebox.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.buttons.gftextbutton.GFUnderlinedTextButton
import com.dorvano.finance.gfcomponents.components.buttons.progressindicator.ProgressIndicatorButton
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * When onClick is null the button still renders and accepts taps, but nothing is reported.
 */
@Composable
fun MessageBoxButton(
    modifier: Modifier = Modifier,
    button: MessageBoxAction,
    onClick: ((MessageBoxAction) -> Unit)? = null,
) {
    when (button.uiStyle) {
        // BUTTON and TEXT share one component, so any visual difference between them comes only
        // from the action's uiOptions. The border switches to the shared disabled color when the
        // action is disabled, matching the disabled background.
        MessageBoxActionUIStyle.BUTTON, MessageBoxActionUIStyle.TEXT -> {
            ComposeButton(
                modifier = modifier,
                text = button.text,
                enabled = !button.disabled,
                maxLines = 1,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = Spacing.spacing0
                ),
                textStyle = typography.buttonTextStyle.copy(
                    color = button.uiOptions.textColor,
                    textDecoration = if (button.uiOptions.underlined) TextDecoration.Underline else TextDecoration.None,
                ),
                shape = RoundedCornerShape(button.uiOptions.cornerRadius),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = button.uiOptions.backgroundColor,
                    disabledBackgroundColor = button.uiOptions.disabledBackgroundColor,
                ),
                border = BorderStroke(
                    width = button.uiOptions.borderStroke,
                    color = if (!button.disabled) button.uiOptions.borderColor else GFComposeColor.disabledBorderColor
                ),
                onClick = { onClick?.invoke(button) }
            )
        }

        // The text is resolved to a String with asString. Underline is applied unconditionally
        // here, and no enabled flag is passed.
        MessageBoxActionUIStyle.UNDERLINETEXT -> {
            GFUnderlinedTextButton(
                modifier = modifier,
                text = button.text.asString(),
                style = typography.buttonTextStyle.copy(
                    color = button.uiOptions.textColor,
                    textDecoration = TextDecoration.Underline
                ),

                onClick = { onClick?.invoke(button) }
            )
        }

        // The first parameter keyed progressDuration wins. For example, a value of "1500" gives a
        // 1500 ms progress duration.
        MessageBoxActionUIStyle.PROGRESS_BUTTON -> {
            // Falls back to 3000 when the parameter is missing or not a number
            val progressDuration =
                button.parameters?.firstOrNull { it.key == "progressDuration" }?.value?.toIntOrNull()
                    ?: 3000

            // The caller's modifier is kept and extended with a fixed square size from Spacing.
            ProgressIndicatorButton(
                modifier = modifier.size(Spacing.spacing48Alias),
                durationMillis = progressDuration,
                backgroundColor = button.uiOptions.backgroundColor,
                text = button.text.asString(),
                textStyle = typography.buttonTextStyle.copy(
                    color = button.uiOptions.textColor
                ),
                onClick = { onClick?.invoke(button) }
            )
        }
    }
}

// Both overloads erase to the same JVM signature, hence the distinct JVM names
@Composable
@JvmName("MessageBoxButtons")
fun MessageBoxButtons(
    modifier: Modifier = Modifier,
    buttons: List<MessageBoxAction>,
    onClick: ((MessageBoxAction) -> Unit)? = null,
) {
    // Stacks actions vertically with spacing8 gaps and centers them horizontally. An empty list
    // yields an empty column.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // List order is display order, top to bottom, and each button is stretched to the column's
        // full width.
        buttons.forEach { action ->
            MessageBoxButton(
                modifier = Modifier.fillMaxWidth(),
                button = action,
                onClick = onClick,
            )
        }
    }
}

@Composable
@JvmName("MessageBoxDynamicButtons")
fun MessageBoxButtons(
    modifier: Modifier = Modifier,
    dynamicButtons: List<List<MessageBoxAction>>,
    onClick: ((MessageBoxAction) -> Unit)? = null,
) {
    // Each inner list becomes one row, and rows are separated by spacing8 gaps.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty inner list still produces a row, which takes part in the column's spacing.
        dynamicButtons.forEach { rowButtons ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing16),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f), buttons in a row split the width left after the spacing16 gaps
                // equally. For example, three actions each get one third of the width minus two
                // gaps.
                rowButtons.forEach { action ->
                    MessageBoxButton(
                        modifier = Modifier.weight(1f),
                        button = action,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
