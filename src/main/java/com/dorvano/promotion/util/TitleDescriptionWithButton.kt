/*
 * Lays out a row with up to two text lines on the left and a card on the right. The text column
 * has weight 1f, so it takes whatever width the card leaves. The row gap, column gap and card
 * elevation all come from the spacing argument, which defaults to the theme spacing. What the card
 * holds depends on showIcon and buttonTitle.
 */
package com.dorvano.promotion.util

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Spacing
import com.dorvano.promotion.loyalty.IconButtonWitDescriptionView

@Composable
fun TitleDescriptionWithButton(
    showIcon: Boolean,
    title: String?,
    description: String?,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    spacing: Spacing = AtlasTheme.spacing,
    buttonTitle: String? = null,
    buttonDescription: String? = null
) {
    // The caller's modifier is extended with fillMaxWidth, so the row spans its parent's width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing.xxLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Title & description texts
        Column(
            modifier = Modifier.weight(
                weight = 1f
            ),
            verticalArrangement = Arrangement.spacedBy(spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // A null title skips this Text, but an empty string still composes one. Both texts
            // stop at two lines and end with an ellipsis when cut.
            title?.let {
                Text(
                    text = title,
                    color = AtlasTheme.colors.textPrimary,
                    style = AtlasTheme.typography.title.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // No colour is set here, unlike the title, so the description takes the default Text
            // colour.
            description?.let {
                Text(
                    text = description,
                    style = AtlasTheme.typography.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        // Icon button, with a description when a button title is given
        Card(
            elevation = CardDefaults.cardElevation(
                defaultElevation = spacing.xxSmall
            ),
            colors = CardDefaults.cardColors(
                containerColor = AtlasTheme.colors.surface
            )
        ) {
            // The card is composed in every case, and with showIcon false it stays empty.
            if (showIcon) {
                // A null, empty or whitespace-only buttonTitle falls through to the shadowed icon
                // from iconRes. Otherwise buttonDescription is passed along, even when it is null.
                if (!buttonTitle.isNullOrBlank()) {
                    IconButtonWitDescriptionView(
                        title = buttonTitle,
                        description = buttonDescription
                    )
                } else {
                    iconButtonWithShadow(iconRes = iconRes)
                }
            }
        }
    }
}
