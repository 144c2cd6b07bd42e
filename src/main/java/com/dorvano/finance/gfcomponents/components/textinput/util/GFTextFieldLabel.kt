/*
 * Renders a text field label whose style follows the field's focus and enabled state.
 * GFTextFieldLabel gets a State holding the style from rememberLabelStyle, which reads focus from
 * the InteractionSource the caller shares with its field.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontHeight
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont

@Composable
fun GFTextFieldLabel(
    label: String,
    enabled: Boolean,
    style: TextStyle = typography.bodyStyle.withInputSmallFontSize().withInputSmallFontHeight().withOpenSansFont(),
    interactionSource: InteractionSource
) {
    val labelStyle = rememberLabelStyle(enabled, interactionSource, style)
    Text(
        text = label,
        style = labelStyle.value
    )
}

@Composable
fun rememberLabelStyle(
    enabled: Boolean,
    interactionSource: InteractionSource,
    style: TextStyle
): State<TextStyle> {
    // Collecting focus as state subscribes to the interaction source, so each focus gain or loss
    // recomposes the label.
    val isFocused = interactionSource.collectIsFocusedAsState()
    return rememberUpdatedState(
        newValue = if (isFocused.value || !enabled) {
            typography.bodyStyle
                    .withInputSmallFontSize()
                    .withInputSmallFontHeight().withOpenSansFont()
        } else {
            style
        }
    )
}
