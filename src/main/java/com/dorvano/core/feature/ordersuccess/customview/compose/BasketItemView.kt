/*
 * Renders one product row as a composable: an optional bordered thumbnail, then a column with
 * title, joined option lines, struck and current prices and a fixed-size quantity pill, with an
 * optional promo badge underneath. Tapping anywhere on the row passes the product to
 * productClicked. The helpers at the end build the options text and decide whether it is shown.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario
import com.dorvano.core.feature.ordersuccess.model.business.Product
import com.zaltario.extensions.isPresent

@Composable
fun OrderSuccessBasketItem(
    modifier: Modifier = Modifier,
    product: Product,
    basketBadgeColorScenario: BasketBadgeColorScenario,
    vector: ImageVector = Icons.solid.informationCircle,
    productClicked: (Product) -> Unit
) {
    // Remembered from the vector and used further down as both the error and fallback image, so a
    // failed load or a null model shows this icon instead of an empty frame.
    val painter = rememberVectorPainter(image = vector)

    // Built once per composition; a null displayInfo or options list gives an empty string, and
    // ["Red", "XL"] gives "Red\nXL".
    val stamps = product.displayInfo?.options.joinLines()

    Row(
        modifier = modifier.fillMaxWidth()
            .background(color = AtlasTheme.colors.backgroundPrimary())
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The remembered interaction source keeps one instance across recompositions, and
                // indication = null makes the tap show no ripple.
                productClicked(product)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val imageUrl = product.imageUrl
        // Check if an image URL is provided
        if (imageUrl.isNullOrEmpty().not()) {
            // Display the image inside a fixed 75x75 frame
            Box(
                modifier = Modifier.size(75.dp)
                    .border(
                        width = AtlasTheme.spacing.borderWidth(),
                        color = AtlasTheme.colors.surfaceSubtle(),
                        shape = RoundedCornerShape(AtlasTheme.radius.cornerRadius())
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The 40dp image sits centred in the 75dp bordered frame, leaving a margin inside
                // the border.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "Basket Icon",
                    modifier = Modifier.size(40.dp),
                    error = painter,
                    fallback = painter
                )
            }
            // The spacer is inside the URL check, so without an image the text column starts at
            // the row's edge with no leading gap.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.imageGap()))
        }
        // Content Column
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title text
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text column all width left over after the fixed 64x26
                // quantity box, which keeps the box at the right end; spacedBy adds gaps only
                // between the children that are actually emitted.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.textGap()),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is left out when displayInfo or its title is null.
                    product.displayInfo?.title?.let { title ->
                        Text(
                            text = title,
                            color = AtlasTheme.colors.textPrimary,
                            style = AtlasTheme.typography.productTitle()
                        )
                    }
                    // Options need both joined text for which isPresent holds and a product that
                    // shouldShowOptions allows, so a flagged product hides them even when options
                    // exist.
                    if (stamps.isPresent() && shouldShowOptions(product)) {
                        Text(
                            text = stamps,
                            color = AtlasTheme.colors.textSecondary,
                            style = AtlasTheme.typography.productOptions()
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The current price prefers totalPriceText and falls back to priceText,
                        // while the struck price has no fallback; for example, a null
                        // totalPriceText with priceText "9.00" and totalStruckPriceText "12.00"
                        // shows "12.00" struck through, a gap, then "9.00".
                        val (strikeThroughText, priceText) =
                            product.totalStruckPriceText to (product.totalPriceText ?: product.priceText)
                        if (strikeThroughText != null) {
                            Text(
                                text = strikeThroughText,
                                color = AtlasTheme.colors.textTertiary(),
                                style = AtlasTheme.typography.struckPrice()
                                    .copy(textDecoration = TextDecoration.LineThrough)
                            )
                            // The gap is added only together with the struck price, so a lone
                            // current price has no leading space.
                            Spacer(
                                modifier = Modifier.width(AtlasTheme.spacing.priceGap())
                            )
                        }
                        if (priceText != null) {
                            Text(
                                text = priceText,
                                color = AtlasTheme.colors.textEmphasis(),
                                style = AtlasTheme.typography.price()
                            )
                        }
                    }
                }
                Box(
                    modifier = Modifier
                        .size(width = 64.dp, height = 26.dp) // Set the width and height of the Box
                        .align(Alignment.CenterVertically) // Vertically center using alignment
                        .background(
                            color = AtlasTheme.colors.surfaceSubtle(),
                            shape = RoundedCornerShape(AtlasTheme.radius.cornerRadius())
                        ),
                    contentAlignment = Alignment.Center // This centers the content inside the Box
                ) {
                    // countText takes precedence; otherwise the numeric count is shown, so a count
                    // of 3 renders as "3".
                    val count = product.countText ?: product.count.toString()
                    Text(
                        text = count,
                        color = AtlasTheme.colors.textEmphasis(),
                        style = AtlasTheme.typography.quantity()
                    )
                }
            }
            // The badge is placed below the title row, spanning the column width, and appears only
            // when badgeInfo is non-null; the scenario is passed through unchanged.
            product.badgeInfo?.let {
                OrderSuccessPromoBadgeView(
                    bo = it.toDiscountBadgeInfoBO(),
                    basketBadgeColorScenario = basketBadgeColorScenario
                )
            }
        }
    }
}

/**
 * A null list returns an empty string, and Kotlin's joinToString writes each null element as the
 * text "null", so ["Red", null] becomes "Red\nnull".
 */
fun List<String?>?.joinLines(): String {
    return this?.joinToString("\n") ?: ""
}

// Options are hidden only when the product is explicitly flagged as fresh
fun shouldShowOptions(product: Product): Boolean {
    // Comparing with != true maps both null and false to true, so only an explicit true hides the
    // options.
    return product.isFresh != true
}
