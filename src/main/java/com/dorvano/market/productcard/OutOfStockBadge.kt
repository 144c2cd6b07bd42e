/*
 * Renders a stock-status badge for a product in one of three contexts: basket, bottom sheet or
 * checkout. The context decides which model on the StockStatusBadge supplies the text and colors.
 * When a color is missing or fails to parse, the theme or black is used instead. Only the basket
 * variant stretches to full width and can be tapped. It also adds a right-hand slot that shows a
 * shimmer placeholder while loading, or a substitute action whose wording depends on whether the
 * badge is clickable.
 */
package com.dorvano.market.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.waveShimmer
import com.dorvano.core.feature.ordersuccess.customview.compose.parseHexColor
import com.dorvano.market.R
import com.dorvano.market.feature.newbasket.component.HtmlText

@Composable
fun OutOfStockBadge(badge: StockStatusBadge, type: OutOfStockBadgeType, onClick: (() -> Unit)? = null) {
    // Without a stock status there is nothing to show
    if (badge.status == null) return

    // Each context reads its own model field; a null model leaves the text empty and falls through
    // to the default colors below.
    val badgeModel = when (type) {
        OutOfStockBadgeType.BASKET -> badge.basketBadge
        OutOfStockBadgeType.BOTTOM_SHEET -> badge.bottomsheetBadge
        OutOfStockBadgeType.CHECKOUT -> badge.insufficientBadge
    }

    val text = badgeModel?.text.orEmpty()
    // parseHexColor receives the raw string, possibly null; whenever it yields null the secondary
    // text color from the theme is used.
    val bgColor = parseHexColor(badgeModel?.backgroundColor)
        ?: AtlasTheme.colors.textSecondary

    val textColor = parseHexColor(badgeModel?.textColor)
        ?: Color.Black

    val isBasketType = type == OutOfStockBadgeType.BASKET

    // Clicks are enabled only for the basket type with badge.clickable true, so onClick is never
    // called for bottom sheet or checkout badges. Padding is applied after clickable, so the tap
    // area includes the padded region.
    Row(
        modifier = Modifier
            .then(if (isBasketType) Modifier.fillMaxWidth() else Modifier.wrapContentWidth())
            .background(
                color = bgColor,
                shape = RoundedCornerShape(AtlasTheme.radius.medium)
            )
            .clickable(
                onClick = { onClick?.invoke() },
                enabled = isBasketType && badge.clickable
            )
            .padding(horizontal = AtlasTheme.spacing.medium, vertical = AtlasTheme.spacing.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In the basket the message sits in its own rounded surface pill, while the other types
        // draw the text directly on the badge color.
        if (isBasketType) {
            Box(
                modifier = Modifier.background(
                    color = AtlasTheme.colors.surface,
                    shape = RoundedCornerShape(AtlasTheme.radius.large)
                ).padding(horizontal = AtlasTheme.spacing.medium, vertical = AtlasTheme.spacing.small)
            ) {
                HtmlText(
                    text = text,
                    style = AtlasTheme.typography.bodySmall,
                    color = textColor
                )
            }
        } else {
            HtmlText(
                text = text,
                style = AtlasTheme.typography.bodySmall,
                color = textColor
            )
        }

        if (isBasketType) {
            // While loading, a fixed 105 by 20 dp shimmering block stands in for the action, so
            // the row keeps roughly the same size.
            if (badge.isLoading) {
                Box(
                    modifier = Modifier
                        .size(width = 105.dp, height = 20.dp)
                        .background(
                            color = AtlasTheme.colors.surface,
                            shape = RoundedCornerShape(AtlasTheme.radius.large)
                        )
                        .waveShimmer()
                )
            } else {
                Row(
                    modifier = Modifier
                        .padding(start = AtlasTheme.spacing.regular)
                        .wrapContentWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The enabled action pairs a label with an arrow; the disabled label uses the
                    // same text color at 65 percent alpha instead.
                    if (badge.clickable) {
                        Text(
                            text = stringResource(R.string.basket_product_substitute_button),
                            style = AtlasTheme.typography.bodySmall,
                            color = textColor
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            tint = textColor,
                            modifier = Modifier.padding(start = AtlasTheme.spacing.regular)
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.basket_product_substitute_button_disabled),
                            style = AtlasTheme.typography.bodySmall,
                            color = textColor.copy(alpha = 0.65f)
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UnifiedOutOfStockBadgePreview() {

    // One model feeds all three contexts, so every variant shows the same HTML-styled text and
    // colors.
    val badge = OutOfStockBadgeModel(
        text = "Tükenen <b>3 ürün</b> çıkarıldı",
        backgroundColor = "#FEF8ED",
        textColor = "#94691B"
    )

    // The second argument is passed by position rather than by name, so it fills the constructor's
    // second parameter.
    val unifiedBadge = StockStatusBadge(
        status = 1,
        badge,
        bottomsheetBadge = badge,
        insufficientBadge = badge,
        isLoading = false,
        clickable = true
    )

    AtlasTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xLarge)
        ) {
            // Only the basket instance gets a click handler, matching the fact that the other two
            // types never enable clicks.
            OutOfStockBadge(unifiedBadge, OutOfStockBadgeType.BASKET, onClick = {})
            OutOfStockBadge(unifiedBadge, OutOfStockBadgeType.BOTTOM_SHEET)
            OutOfStockBadge(unifiedBadge, OutOfStockBadgeType.CHECKOUT)
        }
    }
}
