/*
 * Renders one basket product as a horizontal card with an expandable row of substitute products
 * beneath it. A single remembered Boolean, seeded from isExpanded, drives both the select button's
 * selected look and the AnimatedVisibility that reveals the substitute row, so tapping the button
 * toggles the row open and closed. The stock badge's status value both greys out the card's image
 * and text and feeds the button's count. Taps on the card body go to onProductClick, while each
 * substitute card sends its own taps to onSecondAddToBasketClick and its add button to
 * onAddToBasketClick.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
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
import com.dorvano.market.productcard.OutOfStockBadge
import com.dorvano.market.productcard.OutOfStockBadgeType
import com.dorvano.market.productcard.ProductButtonType
import com.dorvano.market.productcard.ProductCard
import com.dorvano.market.productcard.ProductCardShimmer
import com.dorvano.market.productcard.ProductSelectButton
import com.dorvano.market.productcard.ProductUIModel

/**
 * A composable that displays a substitute product card in a horizontal layout.
 *
 * This component represents a single product item as a horizontal card that can also expand
 * to show additional substitute products. It includes:
 * - Product image with border
 * - Product information (name, description, price, struck-through price)
 * - Stock status and badges
 * - A select button that toggles the substitute list
 * - Expandable section showing similar products in a horizontal scrollable list
 *
 */
@Composable
fun HorizontalSubstituteProductCard(
    modifier: Modifier = Modifier,
    productUIModel: ProductUIModel,
    isExpanded: Boolean = false,
    isLoading: Boolean = false,
    isSelected: Boolean = false,
    substituteProducts: List<ProductUIModel>? = null,
    onProductClick: (ProductUIModel) -> Unit = { _ -> },
    onAddToBasketClick: (ProductUIModel) -> Unit = { _ -> },
    onSecondAddToBasketClick: (ProductUIModel) -> Unit = { _ -> },
) {
    // The state is remembered without a key, so isExpanded only sets the starting value on first
    // composition; later changes to isExpanded are not picked up, and from then on only the select
    // button flips it.
    val showSimilarProducts = remember { mutableStateOf(isExpanded) }
    val artisTheme = AtlasTheme.colors
    val outOfStockBadge = productUIModel.stockStatusBadge
    // A missing badge gives a null status, which does not equal 2, so a product without a badge is
    // drawn in normal colours and full opacity.
    val isInsufficientStock = outOfStockBadge?.status == 2
    // The click handler sits on the outer Column, so a tap anywhere on the card, including inside
    // the expanded substitute row where no inner handler takes it, reports the main product. The
    // merged semantics make the card read as one accessibility node.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .zIndex(0f)
            .clickable { onProductClick(productUIModel) }
            .semantics(mergeDescendants = true) { }
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = AtlasTheme.spacing.small)
                    .align(Alignment.CenterVertically),
            ) {
                // The border is stroked on a Canvas of the same 74dp size as the image and drawn
                // first, so the image sits on top of it. When imageUrl is null, only this outline
                // is shown.
                Canvas(modifier = Modifier.size(74.dp)) {
                    drawRoundRect(
                        color = artisTheme.border,
                        size = size,
                        cornerRadius = CornerRadius(
                            AtlasTheme.radius.medium.toPx(),
                            AtlasTheme.radius.medium.toPx(),
                        ),
                        style = Stroke(width = AtlasTheme.spacing.borderWidth.toPx()),
                    )
                }
                val imageUrl = productUIModel.imageUrl
                imageUrl?.let { url ->
                    AsyncImage(
                        modifier = Modifier
                            .size(74.dp)
                            .clip(RoundedCornerShape(AtlasTheme.radius.medium))
                            .background(artisTheme.imageBackground)
                            .alpha(if (isInsufficientStock) 0.5f else 1f),
                        model = url,
                        contentDescription = productUIModel.name,
                        contentScale = ContentScale.Fit,
                    )
                }
            }
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))
            Column(
                modifier = Modifier
                    .weight(1f),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        val productName = productUIModel.name
                        // A null or empty name leaves out the whole Text rather than drawing an
                        // empty line.
                        if (!productName.isNullOrEmpty()) {
                            Text(
                                text = productName,
                                color = if (isInsufficientStock) {
                                    artisTheme.disabledText
                                } else {
                                    artisTheme.primaryText
                                },
                                overflow = TextOverflow.Ellipsis,
                                style = AtlasTheme.typography.bodySmall,
                            )
                        }
                        val productDescription = productUIModel.description
                        if (!productDescription.isNullOrEmpty()) {
                            val marketType = productUIModel.productType
                            // The description is hidden for weighable products even when it is
                            // present, so such cards show only the name and the prices.
                            if(marketType != MarketProductType.WEIGHABLE.type) {
                                Text(
                                    text = productDescription,
                                    color = if (isInsufficientStock) {
                                        artisTheme.disabledText
                                    } else {
                                        artisTheme.secondaryText
                                    },
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = AtlasTheme.typography.bodySmall,
                                )
                            }
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A null price renders as an empty string. weight with fill set to
                            // false lets the price shrink when space is tight but never stretch,
                            // so the struck price stays next to it instead of being pushed to the
                            // far edge.
                            Text(
                                text = productUIModel.price.orEmpty(),
                                modifier = Modifier
                                    .weight(1f, fill = false),
                                color = if (isInsufficientStock) {
                                    artisTheme.disabledText
                                } else {
                                    artisTheme.priceText
                                },
                                style = AtlasTheme.typography.body,
                            )
                            val productDiscountedPrice = productUIModel.struckPrice
                            // The Spacer and the start padding both use xSmall, so the gap before
                            // the struck price is two xSmall units wide.
                            if (!productDiscountedPrice.isNullOrEmpty()) {
                                Spacer(modifier = Modifier.width(AtlasTheme.spacing.xSmall))
                                Text(
                                    text = productDiscountedPrice,
                                    modifier = Modifier
                                        .padding(start = AtlasTheme.spacing.xSmall),
                                    color = if (isInsufficientStock) {
                                        artisTheme.disabledText
                                    } else {
                                        artisTheme.struckPriceText
                                    },
                                    style = AtlasTheme.typography.caption.copy(textDecoration = TextDecoration.LineThrough),
                                )
                            }
                        }
                    }
                    // The button shows the local expand state as its selection, while the caller's
                    // isSelected only enables or disables it. With no badge, count falls back to
                    // 2.
                    ProductSelectButton(
                        isSelected = showSimilarProducts.value,
                        isEnabled = isSelected,
                        count = outOfStockBadge?.status ?: 2,
                        onClick = {
                            showSimilarProducts.value = !showSimilarProducts.value
                        },
                    )
                }
                // The badge row appears only when the product has a stock badge, below the name,
                // price and button row.
                outOfStockBadge?.let {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AtlasTheme.spacing.medium)
                            .align(Alignment.CenterHorizontally),
                    ) {
                        OutOfStockBadge(
                            badge = it,
                            type = OutOfStockBadgeType.BOTTOM_SHEET,
                        )
                    }
                }
            }
        }
        // Expanding fades the row in while growing its height, and collapsing reverses both, so
        // the content under the card slides rather than jumping.
        AnimatedVisibility(
            visible = showSimilarProducts.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            Column {
                Spacer(
                    modifier = Modifier
                        .height(AtlasTheme.spacing.small),
                )
                // The substitute cards are laid out in a row that scrolls sideways with its own
                // remembered scroll state, so a long list does not widen the card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(
                            state = rememberScrollState(),
                        ),
                    horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
                ) {
                    // While loading, three shimmer placeholders take the place of the list,
                    // whatever substituteProducts holds.
                    if (isLoading) {
                        repeat(3) {
                            ProductCardShimmer(
                                modifier = Modifier.weight(1f),
                            )
                        }
                    } else {
                        // A null list draws nothing in the expanded area apart from the top
                        // spacer. The outer padding goes only on the first and last cards, so a
                        // list of one card gets both.
                        substituteProducts?.forEachIndexed { index, productUIModel ->
                            val isFirst = index == 0
                            val isLast = index == substituteProducts.lastIndex
                            ProductCard(
                                productUIModel,
                                Modifier
                                    .padding(
                                        start = if (isFirst) AtlasTheme.spacing.small else 0.dp,
                                        end = if (isLast) AtlasTheme.spacing.small else 0.dp,
                                    ),
                                ProductButtonType.GRID,
                                false,
                                onProductClick = { onSecondAddToBasketClick(productUIModel) },
                                onAddToBasketClick = { onAddToBasketClick(productUIModel) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview function for the [HorizontalSubstituteProductCard] composable.
 */
@Preview
@Composable
fun HorizontalSubstituteProductCardPreview() {
    // The preview passes a default ProductUIModel, so it shows the collapsed card with empty or
    // default fields and no substitute list.
    AtlasTheme {
        HorizontalSubstituteProductCard(productUIModel = ProductUIModel())
    }
}
