/*
 * Draws one tappable row for a card settings screen. The row has a single-line title, an optional
 * two-line subtitle, a trailing right-arrow icon and an optional divider below it. The enabled
 * flag sets the content alpha to 1 or 0.5. Taps go through onSafeClick to onClickIfEnabled, which
 * decides whether the callback runs.
 */
package com.dorvano.finance.gfcards.ui.cardsettings.components

import androidx.compose.foundation.Image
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.onSafeClick

/**
 * A null title is rendered as empty text, so the title line still takes its height. A null onClick
 * leaves the row with nothing to run when tapped.
 */
@Composable
fun CardDetailSettingsItemRow(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    enabled: Boolean = true,
    hideDivider: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click handler stays attached even when the row is disabled. The enabled check
        // happens later, inside onClickIfEnabled.
        Row(
            modifier = Modifier
                .padding(vertical = Spacing.spacing16)
                .fillMaxWidth()
                .onSafeClick { onClickIfEnabled(enabled, onClick) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A weight of 1f gives the text column all the width the arrow does not use. This
            // keeps the arrow pinned to the end, and long text gets cut to its maxLines instead of
            // pushing the arrow out.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title.orEmpty(),
                    color = GFComposeColor.textPrimary.copy(alpha = if (enabled) 1f else 0.5f),
                    style = typography.title
                        .withSemiBold(),
                    textAlign = TextAlign.Start,
                    softWrap = true,
                    maxLines = 1
                )
                // The subtitle is composed only when it is non-null. An empty string still adds
                // the 4dp top padding.
                if (subtitle != null) {
                    Text(
                        modifier = Modifier.padding(top = Spacing.spacing4),
                        text = subtitle,
                        color = GFComposeColor.textPrimary.copy(alpha = if (enabled) 1f else 0.5f),
                        style = typography.subtitle
                            .copy(color = GFComposeColor.textSecondary),
                        textAlign = TextAlign.Start,
                        softWrap = true,
                        maxLines = 2
                    )
                }
            }
            // With a null content description, accessibility services treat the arrow as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.gf_ic_right_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Spacing.spacing8)
                    .size(Spacing.spacing24),
                contentScale = ContentScale.Fit,
                alpha = if (enabled) 1f else 0.5f
            )
        }
        if (!hideDivider) {
            Divider(color = GFComposeColor.divider)
        }
    }
}

/**
 * Runs the callback only when enabled is true and onClick is non-null. In every other case the tap
 * does nothing.
 */
private fun onClickIfEnabled(enabled: Boolean, onClick: (() -> Unit)?) {
    if (enabled) onClick?.invoke()
}

@Preview(showBackground = true)
@Composable
private fun CardDetailSettingsItemRowPreview() {
    // Previews a title-only row with the divider hidden, enabled by default.
    CardDetailSettingsItemRow(
        title = "Şifre Değiştirme",
        hideDivider = true
    )
}
