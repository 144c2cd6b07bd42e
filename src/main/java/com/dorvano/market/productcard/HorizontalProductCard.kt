/*
 * Renders one product as a tappable horizontal row: a 74dp image inside a rounded stroke frame, a
 * column of name, description and prices, a count button at the right, an optional promo badge
 * under the texts, and an optional stock-status badge under the whole row. Every value shown is
 * read from one ProductUIModel. Each callback except onHideProduct is called with that same model,
 * so the caller learns which product was acted on. The stock badge's statusValue sets the
 * out-of-stock look: a dimmed image, disabled text colours and a flag passed to the button.
 */
package com.dorvano.market.productcard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.domain.model.business.MarketProductType

/**
 * Atlas Horizontal Product Card
 * 
 * - Image on left (74dp)
 * - Name, description and prices in the middle
 * - Add button on right
 * - Discount badge below the texts, out-of-stock badge at the bottom
 */
@Composable
internal fun HorizontalProductCard(
    productUIModel: ProductUIModel,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    showFresh: Boolean = false,
    onAddClick: (ProductUIModel) -> Unit = {},
    onRemoveClick: (ProductUIModel) -> Unit = {},
    onCardClick: (ProductUIModel) -> Unit = {},
    onDiscountBadgeClick: (ProductUIModel) -> Unit = {},
    onOutOfStockClick: (ProductUIModel) -> Unit = {},
    onHideProduct: () -> Unit = {}
) {
    // Only the count button uses the loading flag, so the rest of the card still draws normally
    // while a loading flag is set.
    val isLoading = productUIModel.isLoading
    // Fresh badge shows only when product.isFresh is true AND showFresh is enabled
    val shouldShowFresh = productUIModel.isFresh && showFresh
    // Border color drawn around the product image
    val dashedBorderColorToken = AtlasTheme.colors.imageBorder()
    // The same badge object is read again further down, where it decides whether the bottom badge
    // row is shown.
    val outOfStockBadge = productUIModel.stockStatusBadge
    // A null badge compares as null == 2, which is false, so a card without a stock badge is never
    // treated as out of stock.
    val isOutOfStock = outOfStockBadge?.statusValue == 2

    // The caller's modifier comes first, so its size and padding wrap the whole card. clickable
    // sits before the horizontal padding, which makes the padded margins tappable too.
    // mergeDescendants lets accessibility services read the card's texts as one node.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .zIndex(0f)
            .clickable {
                // The whole card reports a tap with the model, separately from the button's and
                // badges' own click handlers.
                onCardClick(productUIModel)
            }
            .semantics(mergeDescendants = true) {
            }
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.cardHorizontal()),
        verticalArrangement = Arrangement.Top
    ) {
        // MAIN HORIZONTAL CONTENT
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // PRODUCT IMAGE (74dp left)
            Box(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                // Rounded rectangular border behind the image
                Canvas(modifier = Modifier.size(74.dp)) {
                    // Inside the draw scope, Dp tokens become pixels at the current density. The
                    // stroke is centred on the 74dp bounds, so half of its width falls outside
                    // them.
                    val strokePx = AtlasTheme.spacing.imageBorderWidth().toPx()
                    val radiusPx = AtlasTheme.radius.image().toPx()
                    drawRoundRect(
                        color = dashedBorderColorToken,
                        size = size,
                        cornerRadius = CornerRadius(radiusPx, radiusPx),
                        style = Stroke(width = strokePx)
                    )
                }
                // The border Canvas and the image share one 74dp Box, and the image is drawn on
                // top of the frame. With a null URL only the frame is drawn, so the text column
                // keeps the same horizontal position. The 0.5 alpha dims only the picture, not the
                // frame.
                productUIModel.imageUrl?.let { imageUrl ->
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = productUIModel.shortName,
                        modifier = Modifier
                            .size(74.dp)
                            .clip(RoundedCornerShape(AtlasTheme.radius.image()))
                            .background(color = AtlasTheme.colors.imageBackground())
                            .alpha(if (isOutOfStock) 0.5f else 1f),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            
            // Uses the same token as the card's side padding, so the gap between image and text
            // matches the card's outer margin.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.cardHorizontal()))
            
            // TEXT CONTENT + ADD BUTTON
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                // Top Row: Texts + Add button
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight gives the text column all width the button does not take. Long
                    // names therefore shrink the texts, not the button. The name Text has no
                    // maxLines, so a long name wraps onto more lines rather than ending in an
                    // ellipsis.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Product name
                        productUIModel.shortName?.takeIf { it.isNotEmpty() }?.let { name ->
                            Text(
                                text = name,
                                color = if (!isOutOfStock) AtlasTheme.colors.textPrimary() else AtlasTheme.colors.textDisabled(),
                                overflow = TextOverflow.Ellipsis,
                                style = AtlasTheme.typography.body()
                            )
                        }

                        // Product subtitle/description
                        productUIModel.shortDescription?.takeIf { it.isNotEmpty() }?.let { description ->
                            if (productUIModel.type != MarketProductType.WEIGHABLE.type) {
                                // Reached only for a non-empty description on a product whose type
                                // differs from MarketProductType.WEIGHABLE.type. It is capped at
                                // one line with an ellipsis.
                                Text(
                                    text = description,
                                    color = if (!isOutOfStock) AtlasTheme.colors.textSecondary() else AtlasTheme.colors.textDisabled(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AtlasTheme.typography.body()
                                )
                            }
                        }

                        // Price Row
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Current price
                            Text(
                                text = productUIModel.priceText ?: "",
                                modifier = Modifier.weight(1f, fill = false),
                                color = if (!isOutOfStock) AtlasTheme.colors.price() else AtlasTheme.colors.textDisabled(),
                                style = AtlasTheme.typography.price()
                            )

                            // Struck price (if discounted)
                            productUIModel.struckPriceText?.takeIf { it.isNotEmpty() }?.let { price ->
                                Spacer(modifier = Modifier.width(AtlasTheme.spacing.priceGap()))
                                // The current price is weighted with fill = false. The Row
                                // therefore measures this unweighted struck price first and gives
                                // the current price at most the width that is left. The gap
                                // between the two prices is the Spacer plus the start padding,
                                // both priceGap: if the token were 4dp, the gap would be 8dp.
                                Text(
                                    text = price,
                                    modifier = Modifier.padding(start = AtlasTheme.spacing.priceGap()),
                                    color = if (!isOutOfStock) AtlasTheme.colors.struckPrice() else AtlasTheme.colors.textDisabled(),
                                    style = AtlasTheme.typography.struckPrice().copy(
                                        textDecoration = TextDecoration.LineThrough
                                    )
                                )
                            }
                        }
                    }

                    // ADD / STEPPER BUTTONS
                    val countText = productUIModel.countText ?: ""
                    // A null countText becomes an empty string. The fresh look needs both the
                    // model flag and the showFresh parameter. The shadow comes after the start
                    // padding, so it follows the button's shape and not the padded area. Each
                    // lambda adds the current model before it calls the caller's handler, except
                    // hide, which takes no argument.
                    ProductButton(
                        text = countText,
                        modifier = Modifier
                            .padding(start = AtlasTheme.spacing.buttonStart())
                            // Shadow around the button
                            .shadow(
                                elevation = AtlasTheme.spacing.buttonElevation(),
                                shape = RoundedCornerShape(AtlasTheme.radius.button()),
                                ambientColor = Color.Black.copy(alpha = 0.5f),
                                spotColor = AtlasTheme.colors.buttonShadow().copy(alpha = 0.6f)
                            ),
                        isFresh = shouldShowFresh,
                        isOutOfStock = isOutOfStock,
                        isLoading = isLoading,
                        orientation = ProductButtonOrientation.ROW,
                        onAddClick = { onAddClick(productUIModel) },
                        onRemoveClick = { onRemoveClick(productUIModel) },
                        onHideProduct = { onHideProduct() }
                    )
                }

                // Discount Badge
                val badge = productUIModel.badge
                // The badgeTop spacer is added only together with the badge, so a card without a
                // promo badge has no empty gap under the prices.
                if (badge != null) {
                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.badgeTop()))
                    // isEnabled is passed here as isSelected. This is its only use in the card, so
                    // it does not disable taps or change colours anywhere else.
                    ProductPromoBadgeView(
                        precomputedBadge = badge,
                        isSelected = isEnabled,
                        onClick = { onDiscountBadgeClick(productUIModel) }
                    )
                }
            }
        }

        // Out of Stock Badge — below the main content
        val stockBadge = productUIModel.stockStatusBadge
        // The row appears whenever a stock badge exists, whatever its statusValue. A badge whose
        // value is not 2 is therefore shown while the card keeps its normal colours and
        // full-opacity image.
        if (stockBadge != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AtlasTheme.spacing.stockBadgeTop())
                    .align(Alignment.CenterHorizontally)
            ) {
                // The BASKET badge type is fixed for this card. A tap on the badge is reported
                // with the model through onOutOfStockClick.
                OutOfStockBadge(
                    badgeInfo = stockBadge,
                    type = OutOfStockBadgeType.BASKET,
                    onClick = { onOutOfStockClick(productUIModel) }
                )
            }
        }
    }
}

/**
 * This preview function draws one sample card in design tools.
 */
@Preview
@Composable
fun HorizontalProductCardPreview() {
    // The card reads all its colours, spacing, radii and type styles from AtlasTheme, so the
    // preview wraps it in that theme.
    AtlasTheme {
        Column(modifier = Modifier.padding(AtlasTheme.spacing.stockBadgeTop())) {
            // The sample has both a current and a struck price, so both price texts are shown.
            // stockStatusBadge and badgeValue are null, so the card is not dimmed and neither
            // badge row appears.
            HorizontalProductCard(
                productUIModel = ProductUIModel(
                    id = "preview_1",
                    shortName = "Product Name",
                    shortDescription = "Description",
                    countTextValue = "EKLE",
                    priceText = "99,00 ₺",
                    struckPriceText = "129,00 ₺",
                    imageUrlValue = "",
                    tagValue = "Yeni",
                    isAvailable = true,
                    stepperValue = null,
                    isLoading = false,
                    stockStatusBadge = null,
                    badgeValue = null
                ),
                onAddClick = {}
            )
        }
    }
}
