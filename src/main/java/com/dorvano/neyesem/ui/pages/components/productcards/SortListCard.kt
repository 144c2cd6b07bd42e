/*
 * Draws one product as a fixed-width, tappable card with these parts stacked top to bottom: image,
 * name, description, prices, a dashed divider, a row with the restaurant name and rating pill,
 * then the delivery badges. The width comes from the current screen width, capped at 170dp. Most
 * nullable Product fields simply drop their own element when null, but the description falls back
 * to a space and the rating pill is always drawn. A tap calls onClick with the same product it was
 * given, and no press ripple is shown.
 */
package com.dorvano.neyesem.ui.pages.components.productcards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.SingletonAsyncImage
import com.food.core.models.neyesem.Product
import com.dorvano.atlas.AtlasTheme
import com.dorvano.neyesem.ui.pages.components.DashedDivider
import com.dorvano.neyesem.ui.pages.components.DeliveryTypeBox

@Composable
fun SortListCard(
    product: Product,
    modifier: Modifier = Modifier,
    onClick: (Product) -> Unit
) {
    // Read from the current configuration, so rotation or a window resize gives a new value and
    // recomposes the card.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Keyed on the screen width, so the width is recomputed only when that value changes. For
    // example, a 360dp screen gives 162dp, while a 411dp screen gives about 185dp, which is capped
    // at 170.
    val cardWidth = remember(screenWidthDp) {
        minOf((screenWidthDp * 0.45f).dp, 170.dp)
    }
    val cardShape = RoundedCornerShape(AtlasTheme.radius.medium)

    // Remembered so that the same interaction source survives recomposition. It is paired with a
    // null indication below, so taps register without any visual press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // The modifier order matters here. The background is drawn before padding, so it fills the
    // whole card. Because clickable comes after padding, only the area inside the padding reacts
    // to taps.
    Column(
        modifier = modifier
            .width(cardWidth)
            .background(AtlasTheme.colors.surface, cardShape)
            .padding(AtlasTheme.spacing.small)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onClick(product) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /* ---------------- Product image ---------------- */
        SingletonAsyncImage(
            model = product.imageURL,
            contentDescription = product.name,
            modifier = Modifier
                .fillMaxWidth()
                .height(108.dp)
                .clip(RoundedCornerShape(AtlasTheme.radius.large)),
            contentScale = ContentScale.Crop
        )

        // Gap between the image and the name.
        Spacer(Modifier.height(AtlasTheme.spacing.small))

        /* ---------------- Product name ---------------- */
        product.name?.let {
            // When the name is null, this line is omitted entirely and the card becomes one line
            // shorter.
            Text(
                text = it,
                style = AtlasTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Bold
                ),
                color = AtlasTheme.colors.onSurface,
                maxLines = 1
            )
        }

        /* ---------------- Subtitle ---------------- */
        Text(
            text = product.description?.takeIf { it.isNotBlank() } ?: " ",
            style = AtlasTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.Normal
            ),
            color = AtlasTheme.colors.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // A blank or null description still renders as a single space, so this gap and everything
        // below keep the same position on every card.
        Spacer(Modifier.height(AtlasTheme.spacing.extraSmall))

        /* ---------------- Price ---------------- */
        Row(
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.tiny),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If both prices are null, the row has no children and takes no height.
            product.priceText?.let {
                Text(
                    text = it,
                    style = AtlasTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    color = AtlasTheme.colors.primary
                )
            }

            // The struck-through price sits to the right of the current price and is spaced by the
            // Row's tiny gap.
            product.struckPriceText?.let {
                Text(
                    text = it,
                    style = AtlasTheme.typography.bodySmall.copy(
                        textDecoration = TextDecoration.LineThrough
                    ),
                    color = AtlasTheme.colors.secondary
                )
            }
        }

        /* Divider */
        DashedDivider(
            modifier = Modifier.padding(
                vertical = AtlasTheme.spacing.small
            )
        )

        /* ---------------- Restaurant name ---------------- */
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            product.restaurantName?.let {
                // The weight makes this text take all width the badge leaves over, which pushes
                // the badge to the right edge. The end padding keeps a gap between them, and long
                // names are cut with an ellipsis. If the name is null, the badge sits at the start
                // instead.
                Text(
                    text = it,
                    style = AtlasTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Normal
                    ),
                    color = AtlasTheme.colors.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = AtlasTheme.spacing.medium)
                )
            }

            /* ---------------- Badge ---------------- */
            Box(
                modifier = Modifier
                    .border(1.dp, AtlasTheme.colors.outline, CircleShape)
                    .padding(
                        horizontal = AtlasTheme.spacing.small,
                        vertical = AtlasTheme.spacing.tiny
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The pill border and padding are drawn even when ratingBadge is null, because
                // only the icon model and the text inside depend on it.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.tiny),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Kept at a fixed 10dp so the pill height is set by the text rather than by
                    // the icon.
                    SingletonAsyncImage(
                        model = product.ratingBadge?.leadingIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(10.dp)
                            .clip(RoundedCornerShape(AtlasTheme.radius.large)),
                        contentScale = ContentScale.Crop
                    )

                    // The rating text is shown only when both the badge and its text are present.
                    product.ratingBadge?.text?.let {
                        Text(
                            text = it,
                            style = AtlasTheme.typography.bodyMedium,
                            color = AtlasTheme.colors.primary
                        )
                    }
                }
            }
        }

        // Gap between the restaurant row and the delivery badges.
        Spacer(Modifier.height(AtlasTheme.spacing.small))

        /* ---------------- Delivery badges ---------------- */
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // SpaceBetween places a single badge at the start, two badges at opposite edges, and
            // spreads any more evenly across the width. A null list leaves the row empty.
            product.deliveryBadges?.forEach { textValue ->
                DeliveryTypeBox(
                    textValue,
                    textStyle = AtlasTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
    }
}
