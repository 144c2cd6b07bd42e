/*
 * Renders a fixed-width product card with an image, name, description, prices, restaurant name and
 * rating badge, plus a small add button overlapping the card's top-right corner. SlidingCard
 * builds a Box with two children. The first is a Column holding the content on a rounded surface
 * background. The second is AddButton, which is placed after the Column so it is drawn on top of
 * it. A tap anywhere on the outer Box calls onClick with the same product that was rendered.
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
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
import coil3.compose.AsyncImage
import com.food.core.models.neyesem.Product
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ShadowStyle
import com.dorvano.neyesem.ui.pages.components.DashedDivider

/**
 * Draws a 32dp rounded square with the theme's small bottom shadow and a primary-tinted increase
 * icon. The caller's modifier comes first in the chain, so positioning passed in (SlidingCard
 * passes align and offset) moves the whole button, shadow included.
 */
@Composable
fun AddButton(modifier: Modifier) {
    val buttonModifier = modifier
        .size(32.dp)
        .shadow(ShadowStyle.smallBottom)
    Surface(
        modifier = buttonModifier.clip(RoundedCornerShape(AtlasTheme.spacing.small)),
        color = AtlasTheme.colors.surface,
    ) {
        // The icon is inset by small spacing on every side, so its drawn size is 32dp minus twice
        // that spacing.
        Icon(
            vectorResource(Res.Icons.ic_increase),
            contentDescription = "increase",
            modifier = Modifier.padding(AtlasTheme.spacing.small),
            tint = AtlasTheme.colors.primary
        )
    }
}


@Composable
fun SlidingCard(
    product: Product,
    modifier: Modifier = Modifier,
    onClick: (Product) -> Unit,
) {
    // screenWidthDp is an integer dp count; keying remember on it recomputes the width only when
    // the configuration's screen width changes. Example: 360 gives 162dp, while 400 gives 180dp,
    // which is capped to 167dp.
    val configWidth = LocalConfiguration.current.screenWidthDp
    // Card takes 45% of the screen width, capped at 167dp
    val calculatedWidth = remember(configWidth) { (configWidth.dp * 0.45f).coerceAtMost(167.dp) }
    // Null, empty or blank descriptions all become a single space, so the description Text still
    // takes one line and cards keep the same height. For example, null, "" and "   " all give " ",
    // while "Soup" stays "Soup".
    val description = product.description?.let { it.ifBlank { " " } } ?: " "

    // The indication argument is null, so taps show no ripple. The top padding sits after
    // clickable, so the padded strip is still tappable and leaves room for the add button, which
    // is shifted 8dp upward.
    Box(
        modifier = modifier
            .width(calculatedWidth)
            .clickable(
                remember { MutableInteractionSource() },
                null,
            ) { onClick(product) }
            .padding(top = AtlasTheme.spacing.small),
    ) {
        // Background is applied before padding, so the rounded surface covers the padded area and
        // the content is inset inside it.
        Column(
            modifier = Modifier
                .background(
                    color = AtlasTheme.colors.surface,
                    shape = RoundedCornerShape(AtlasTheme.radius.large),
                )
                .padding(
                    start = AtlasTheme.spacing.small,
                    top = AtlasTheme.spacing.small,
                    end = AtlasTheme.spacing.small,
                    bottom = AtlasTheme.spacing.small,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image always takes 108dp of height at full card width; Crop fills that box and
            // trims whatever overflows.
            AsyncImage(
                model = product.imageURL,
                contentDescription = product.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(108.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.medium)),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.small))
            // A null name drops this Text entirely, so unlike the description the card becomes
            // shorter. A long name is cut at one line without an ellipsis.
            product.name?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.onSurface,
                    style = AtlasTheme.typography.bodySmall.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    maxLines = 1,
                    minLines = 1
                )
            }
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.extraLarge))
            // minLines and maxLines are both 1, so the description always takes exactly one line
            // and longer text ends with an ellipsis.
            Text(
                text = description,
                color = AtlasTheme.colors.onSurface,
                style = AtlasTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Normal
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                minLines = 1
            )
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.extraLarge))
            // Each price is shown only when present; the struck price follows the current price,
            // spaced by large spacing, with a line through it.
            Row(
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                product.priceText?.let {
                    Text(
                        text = it,
                        color = AtlasTheme.colors.primary,
                        style = AtlasTheme.typography.labelLarge.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                product.struckPriceText?.let {
                    Text(
                        text = it,
                        color = AtlasTheme.colors.onSurfaceVariant,
                        style = AtlasTheme.typography.titleSmall.copy(
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
            }
            DashedDivider(Modifier.padding(vertical = AtlasTheme.spacing.small))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the restaurant name take all width the badge leaves free and
                // ellipsize within it, which pushes the badge to the row's end. When the name is
                // null nothing fills that space, so the badge sits at the start of the row.
                product.restaurantName?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = AtlasTheme.spacing.medium),
                        color = AtlasTheme.colors.onSurface,
                        style = AtlasTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Normal
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        minLines = 1
                    )
                }
                // The rating badge is a pill outlined with a 1dp circle-shaped border. It is drawn
                // whether or not ratingBadge is present.
                Box(
                    modifier = Modifier
                        .border(1.dp, AtlasTheme.colors.outline, CircleShape)
                        .padding(
                            horizontal = AtlasTheme.spacing.small,
                            vertical = AtlasTheme.spacing.large,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 10dp leading icon is loaded from ratingBadge.leadingIcon and shown
                        // before the badge text.
                        AsyncImage(
                            model = product.ratingBadge?.leadingIcon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(10.dp)
                                .clip(RoundedCornerShape(AtlasTheme.radius.medium)),
                            contentScale = ContentScale.Crop
                        )
                        product.ratingBadge?.text?.let {
                            Text(
                                text = it,
                                color = AtlasTheme.colors.primary,
                                style = AtlasTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
        }

        // Declared after the Column so it draws above the card. It is aligned to the top-end of
        // the Box's padded area, then offset 8dp right and 8dp up, so it overhangs the card's
        // corner and reaches past the Box's right edge.
        AddButton(
            Modifier
                .align(Alignment.TopEnd)
                .offset(x = (8).dp, y = (-8).dp),
        )
    }
}
