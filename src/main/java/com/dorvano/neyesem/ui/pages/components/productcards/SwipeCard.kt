/*
 * Draws one product card for a swipe deck, with the image, name, description, prices, restaurant
 * with a rating badge and delivery badges stacked in a fixed-width column. Three full-size layers
 * sit above it. `progress` drives an outline tint up to 1 and a scrim darkening beyond 1.
 * `direction` picks the label, icon and colour of a top layer that is composed only while
 * `iconAlpha` is positive. `showInfo` swaps the short label for a longer info string when the
 * direction has one.
 */
package com.dorvano.neyesem.ui.pages.components.productcards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil3.compose.AsyncImage

import com.food.core.models.neyesem.Product
import com.food.core.models.neyesem.SwipeDirection
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.neyesem.logo.getFireIcon
import com.dorvano.atlas.ui.component.neyesem.logo.ThumbDown
import com.dorvano.atlas.ui.component.neyesem.logo.ThumbUp
import com.dorvano.neyesem.ui.R
import com.dorvano.neyesem.ui.pages.components.DashedDivider
import com.dorvano.neyesem.ui.pages.components.DeliveryTypeBox

import kotlin.math.max
import kotlin.math.min

/**
 * Every parameter has a default except `product`, so a plain call gets a card fully covered by the
 * opaque outline layer (`progress` 1) with no swipe layer (`iconAlpha` 0).
 */
@Composable
fun SwipeCard(
    product: Product,
    modifier: Modifier = Modifier,
    progress: Float = 1f,
    iconAlpha: Float = 0f,
    direction: SwipeDirection? = null,
    showInfo: Boolean = false,
) {
    // A null or blank description becomes a single space, so the one-line description `Text`
    // always has non-empty content to show.
    val desc = product.description?.takeIf { it.isNotBlank() } ?: " "

    // The `else` branch covers a null direction and any other `SwipeDirection` value, which leaves
    // the label null.
    val title = when (direction) {
        SwipeDirection.Left -> stringResource(R.string.swipe_no_like)
        SwipeDirection.Right -> stringResource(R.string.swipe_like)
        SwipeDirection.Down -> stringResource(R.string.swipe_eat)
        else -> null
    }

    // `takeIf` applies to the whole `when` result. If `showInfo` is false, the info string is
    // dropped and `title` is used instead. If `showInfo` is true but the direction has no info
    // string, `title` is used too, which is then also null.
    val info = when (direction) {
        SwipeDirection.Left -> stringResource(R.string.swipe_no_like_info)
        SwipeDirection.Right -> stringResource(R.string.swipe_like_info)
        SwipeDirection.Down -> stringResource(R.string.swipe_eat_info)
        else -> null
    }.takeIf { showInfo } ?: title

    // A null icon hides the `Icon` in the top layer while the text can still show.
    val icon = when (direction) {
        SwipeDirection.Left -> ThumbDown
        SwipeDirection.Right -> ThumbUp
        SwipeDirection.Down -> getFireIcon()
        else -> null
    }

    // A null colour makes the top layer's background transparent, so only the icon and text stay
    // visible.
    val color = when (direction) {
        SwipeDirection.Left -> AtlasTheme.colors.noLike
        SwipeDirection.Right -> AtlasTheme.colors.like
        SwipeDirection.Down -> AtlasTheme.colors.eat
        else -> null
    }

    // The card's rounded clip also bounds the three `matchParentSize` layers below, so their fills
    // keep the rounded corners. Their size follows whatever height the content column lays out to.
    Box(
        modifier = modifier
            .width(312.dp)
            .clip(RoundedCornerShape(AtlasTheme.radius.large))
            .background(AtlasTheme.colors.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(AtlasTheme.spacing.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Crop scaling fills the full-width, 216dp-high frame whatever the source aspect
            // ratio, and the clip rounds the cropped result.
            AsyncImage(
                model = product.imageURL,
                contentDescription = product.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(216.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.large)),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.height(AtlasTheme.spacing.small))
            // When the name is null no row is emitted, so the description moves up into its place.
            product.name?.let { name ->
                Text(
                    text = name,
                    color = AtlasTheme.colors.primaryText,
                    style = AtlasTheme.typography.nameStyle,
                    maxLines = 1,
                )
            }
            Text(
                text = desc,
                color = AtlasTheme.colors.primaryText,
                style = AtlasTheme.typography.labelStyle.copy(fontWeight = FontWeight.Normal),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(AtlasTheme.spacing.large))
            // The price and struck price are each optional, and the `spacedBy` gap appears only
            // when both are present.
            Row(
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                product.priceText?.let { price ->
                    Text(
                        text = price,
                        color = AtlasTheme.colors.secondaryText,
                        style = AtlasTheme.typography.priceStyle.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                product.struckPriceText?.let { struckPrice ->
                    Text(
                        text = struckPrice,
                        color = AtlasTheme.colors.disabledText,
                        style = AtlasTheme.typography.struckPriceStyle.copy(
                            textDecoration = TextDecoration.LineThrough
                        ),
                    )
                }
            }
            DashedDivider(Modifier.padding(vertical = AtlasTheme.spacing.small))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // `weight(1f)` lets the name take all width left after the rating badge, pushing
                // the badge to the row's end and ellipsizing long names. With no name, the badge
                // sits at the start.
                product.restaurantName?.let { name ->
                    Text(
                        text = name,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = AtlasTheme.spacing.gap),
                        color = AtlasTheme.colors.primaryText,
                        style = AtlasTheme.typography.labelStyle.copy(
                            fontWeight = FontWeight.Normal
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Box(
                    modifier = Modifier
                        .border(
                            width = AtlasTheme.spacing.borderWidth,
                            color = AtlasTheme.colors.outline,
                            shape = CircleShape,
                        )
                        .padding(
                            horizontal = AtlasTheme.spacing.small,
                            vertical = AtlasTheme.spacing.medium,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val badge = product.ratingBadge
                        // The fixed 10dp size and the spacer after it keep the badge layout the
                        // same even when `badge` or its icon is null.
                        AsyncImage(
                            model = badge?.leadingIcon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(10.dp)
                                .clip(RoundedCornerShape(AtlasTheme.radius.small)),
                            contentScale = ContentScale.Crop,
                        )
                        Spacer(Modifier.width(AtlasTheme.spacing.medium))
                        badge?.text?.let { text ->
                            Text(
                                text = text,
                                color = AtlasTheme.colors.secondaryText,
                                style = AtlasTheme.typography.badgeStyle,
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(AtlasTheme.spacing.small))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With n badges, the index check yields n−1 spacers, one between each pair.
                product.deliveryBadges?.let { deliveries ->
                    deliveries.forEachIndexed { index, delivery ->
                        DeliveryTypeBox(delivery, AtlasTheme.typography.badgeStyle)

                        // No spacer after the last badge
                        if (index != product.deliveryBadges?.lastIndex) {
                            Spacer(Modifier.width(AtlasTheme.spacing.small))
                        }
                    }
                }
            }
        }

        // The outline layer's alpha follows `progress` but is capped at 1. For example, progress
        // 0.4 gives alpha 0.4, and any progress of 1 or more keeps it fully opaque.
        val baseOpacity = min(1f, progress)
        Box(
            modifier = Modifier
                .matchParentSize()
                .zIndex(2f)
                .background(
                    AtlasTheme.colors.outline.copy(alpha = baseOpacity),
                ),
        )

        // The scrim only starts once `progress` passes 1. For example, progress 1.5 gives an
        // opaque outline plus a scrim at alpha 0.5. At or below 1 the scrim stays at alpha 0.
        val darkenOpacity = max(0f, progress - 1f)
        Box(
            modifier = Modifier
                .matchParentSize()
                .zIndex(3f)
                .background(
                    AtlasTheme.colors.scrim.copy(alpha = darkenOpacity),
                ),
        )

        // The swipe layer has the highest `zIndex` (4), above the outline (2) and the scrim (3).
        // It is left out of composition entirely when `iconAlpha` is 0 or less.
        if (iconAlpha > 0f) {
            // The 36dp padding insets the icon and text from the card edge. For `Left`, both go to
            // the end side, and for every other direction to the start side.
            Column(
                modifier = Modifier
                    .matchParentSize()
                    .zIndex(4f)
                    .background(
                        (color?.copy(alpha = max(0f, iconAlpha)) ?: Color.Transparent),
                    )
                    .padding(36.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = if (direction == SwipeDirection.Left) Alignment.End
                else Alignment.Start,
            ) {
                // Icon and text use twice the background's alpha, so they become more opaque than
                // the colour fill. At `iconAlpha` 0.3, the background uses 0.3 and the icon and
                // text use 0.6.
                icon?.let { img ->
                    Icon(
                        imageVector = img,
                        contentDescription = null,
                        modifier = Modifier.alpha(max(0f, iconAlpha * 2)),
                        tint = AtlasTheme.colors.surface,
                    )
                }

                Spacer(Modifier.height(AtlasTheme.spacing.tiny))

                // The text is drawn in the surface colour over the direction colour. It shows
                // `info` or the label, aligned like the icon.
                info?.let { text ->
                    Text(
                        text = text,
                        modifier = Modifier.alpha(max(0f, iconAlpha * 2)),
                        color = AtlasTheme.colors.surface,
                        style = AtlasTheme.typography.overlayStyle,
                        textAlign = if (direction == SwipeDirection.Left) TextAlign.End else TextAlign.Start,

                        )
                }
            }
        }
    }
}
