/*
 * Draws one settings row for a card detail screen: an optional icon beside a one-line title and an
 * optional one-line subtitle, with an optional divider underneath. The whole row sends taps to
 * onClick. The enabled flag only sets the title's alpha and is not passed to the click modifier. A
 * preview renders the row in its enabled state.
 */
package com.dorvano.finance.gfcommon.threedotcards.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

@Composable
fun CardDetailSettingsItem(
    modifier: Modifier = Modifier,
    title: TextWrapper? = null,
    subtitle: TextWrapper? = null,
    showDivider: Boolean = false,
    enabled: Boolean = false,
    icon: ImageWrapper? = null,
    onClick: (() -> Unit)? = null
) {
    // The outer Column stacks the tappable row and the divider, so the divider lies outside the
    // click area.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .safeClickable {
                    // The click modifier is attached even when onClick is null, and the safe call
                    // turns such a tap into a no-op.
                    onClick?.invoke()
                }
                .padding(bottom = Spacing.spacing8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no icon, nothing takes its place, but the text column below still keeps its
            // spacing8 start padding.
            icon?.let {
                GFImage(
                    modifier = Modifier.size(Spacing.spacing32),
                    wrapper = icon,
                    contentDescription = null
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.spacing8),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title becomes an empty Text, so this line is still laid out. Its alpha is
                // 1.0 when enabled and 0.5 otherwise, so a disabled row shows textPrimary at half
                // opacity.
                Text(
                    text = title?.asString() ?: "",
                    softWrap = true,
                    maxLines = 1,
                    style = typography.titleStyle
                        .withSemiBold()
                        .copy(color = GFComposeColor.textPrimary.copy(alpha = if (enabled) 1.0f else 0.5f))
                )
                // The subtitle keeps full textSecondary color whether or not the row is enabled.
                subtitle?.let {
                    Text(
                        text = subtitle.asString(),
                        softWrap = true,
                        maxLines = 1,
                        style = typography.subtitleStyle.copy(color = GFComposeColor.textSecondary)
                    )
                }
            }
        }
        // The divider's top padding adds to the row's bottom padding, giving spacing8 twice
        // between the text and the line.
        if (showDivider) {
            Divider(modifier = Modifier.padding(top = Spacing.spacing8), color = GFComposeColor.divider, thickness = Spacing.spacing1)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CardDetailSettingsItemPreview() {
    // With enabled set to true, the preview shows the title at full alpha.
    CardDetailSettingsItem(title = "Kartı başka bir cihaza aktar".fromCharSequence(), enabled = true, subtitle = "aaa".fromCharSequence(), icon = "".toImageWrapper())
}
