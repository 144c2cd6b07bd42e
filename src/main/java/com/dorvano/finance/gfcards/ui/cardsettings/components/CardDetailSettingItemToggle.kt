/*
 * Draws one settings row: a single-line title, an optional description of up to two lines, and a
 * switch on the right, with a spacer and divider below unless the row is last. The row keeps no
 * state of its own, so the caller supplies `checked` and learns of toggles through
 * `onCheckedChange`. `notifyToggle` forwards each switch change to that callback when one is
 * given.
 */
package com.dorvano.finance.gfcards.ui.cardsettings.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcore.extensions.orFalse

/**
 * When `enabled` is false, the title and description are drawn at half opacity and `enabled` is
 * also passed to the switch.
 */
@Composable
fun CardDetailSettingItemToggle(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleStyle: TextStyle = typography.title.withSemiBold().copy(color = GFComposeColor.textColor),
    description: String? = null,
    descriptionStyle: TextStyle = typography.description.copy(color = GFComposeColor.textColor),
    checked: Boolean? = null,
    enabled: Boolean = true,
    isLastItem: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {

    // Only vertical padding is applied, so the row's content lines up with the parent's horizontal
    // edges.
    Column(
        modifier = modifier.padding(
            horizontal = 0.dp,
            vertical = Spacing.spacing16
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` gives the text column all the width the switch leaves free, so long
            // text is cut off rather than pushing the switch out of the row.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // A null title still renders as empty text. The explicit `color` argument takes
                // the style's color with alpha set to 1 or 0.5 by `enabled`.
                Text(
                    text = title.orEmpty(),
                    color = titleStyle.color.copy(
                        alpha = if (enabled) 1f else 0.5f
                    ),
                    style = titleStyle,
                    textAlign = TextAlign.Start,
                    softWrap = true,
                    maxLines = 1
                )
                // A null description adds no text and no top padding.
                description?.let {
                    Text(
                        text = description,
                        modifier = Modifier.padding(top = Spacing.spacing4),
                        color = descriptionStyle.color.copy(
                            alpha = if (!enabled) 0.5f else 1f
                        ),
                        style = descriptionStyle,
                        textAlign = TextAlign.Start,
                        softWrap = true,
                        maxLines = 2
                    )
                }
            }
            // `checked` goes through `orFalse()` because the switch takes a non-null Boolean.
            SwitchToggle(
                modifier = Modifier.padding(start = Spacing.spacing8),
                checked = checked.orFalse(),
                enabled = enabled,
                onStateChanged = {
                    onCheckedChange.notifyToggle(it)
                }
            )
        }

        // The last row gets no divider. For other rows the spacer keeps a gap between the content
        // and the line.
        if (!isLastItem) {
            Spacer(modifier = Modifier.height(Spacing.spacing16))
            Divider(color = GFComposeColor.dividerColor)
        }
    }
}

/**
 * If no callback was given, the toggle value is dropped and nothing happens.
 */
private fun ((Boolean) -> Unit)?.notifyToggle(checked: Boolean) {
    this?.invoke(checked)
}

/**
 * `isLastItem` is true here, so the preview shows no divider.
 */
@Preview(showBackground = true)
@Composable
fun CardDetailSettingItemTogglePreview() {
    CardDetailSettingItemToggle(
        title = "title",
        description = "description",
        checked = true,
        enabled = true,
        isLastItem = true
    )
}
