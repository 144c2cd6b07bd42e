/*
 * Draws a rating badge as a bordered, themed card holding one row: an icon, the badge's main text
 * in bold and an optional secondary text. Content inside the card appears only when both the badge
 * and its textValue are non-null. With no badge or no text, an empty bordered card is still drawn.
 * All sizes, colors and text styles are read from AtlasTheme, so the badge's look follows the
 * active theme.
 */
package com.dorvano.promotion.merchantList

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.R

@Composable
fun MerchantCardRateView(badge: MerchantCardCommonBadge? = null) {
    // Padding comes before border in the modifier chain, so the start gap sits outside the border
    // line instead of pushing the content inward.
    Card(
        modifier = Modifier
            .wrapContentWidth()
            .padding(
                start = AtlasTheme.spacing.badgeStartPadding,
            )
            .border(
                width = AtlasTheme.spacing.badgeBorderWidth,
                color = AtlasTheme.colors.badgeBorder,
                shape = RoundedCornerShape(AtlasTheme.spacing.badgeCornerRadius)
            ),
        colors = CardDefaults.cardColors(
            containerColor = AtlasTheme.colors.badgeBackground
        )
    ) {
        // badgeSpacing is reused as the row's vertical padding, the gap between children and each
        // text's horizontal padding, so changing it affects all three.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    horizontal = AtlasTheme.spacing.badgeHorizontalPadding,
                    vertical = AtlasTheme.spacing.badgeSpacing
                ),
            horizontalArrangement = Arrangement.spacedBy(
                AtlasTheme.spacing.badgeSpacing,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Everything in the row depends on textValue: a badge that has a leadingIcon or
            // subText but a null textValue shows no content.
            badge?.textValue?.let { text ->
                // Remote icon when a non-blank URL is given, the local star otherwise
                val iconPainter: Painter? =
                    badge.leadingIcon
                        ?.takeIf { it.isNotBlank() }
                        ?.let { rememberAsyncImagePainter(it) }

                // A null or blank leadingIcon falls back to ic_rate_star. The content description
                // is the rate star string even when a remote icon is shown.
                Image(
                    painter = iconPainter ?: painterResource(R.drawable.ic_rate_star),
                    contentDescription = stringResource(R.string.accessibility_rate_star_icon),
                    modifier = Modifier.size(AtlasTheme.spacing.badgeIconSize)
                )
                // maxLines = 1 keeps the badge on a single line, so a long value is cut off
                // instead of wrapping.
                Text(
                    text = text,
                    modifier = Modifier.padding(
                        horizontal = AtlasTheme.spacing.badgeSpacing
                    ),
                    color = AtlasTheme.colors.badgeText,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = AtlasTheme.typography.badgeTextStyle.copy(fontWeight = FontWeight.Bold)
                )

                // Only a non-null, non-blank subText is drawn. An empty or whitespace-only value
                // leaves just the icon and main text.
                badge.subText?.takeIf { it.isNotBlank() }
                    ?.let { subText ->
                        Text(
                            text = subText,
                            modifier = Modifier.padding(
                                horizontal = AtlasTheme.spacing.badgeSpacing
                            ),
                            color = AtlasTheme.colors.badgeSubText,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = AtlasTheme.typography.badgeSubTextStyle
                        )
                    }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RestaurantBadgeViewPreview() {
    // No badge is passed, so the preview shows only the empty bordered card.
    MerchantCardRateView()
}
