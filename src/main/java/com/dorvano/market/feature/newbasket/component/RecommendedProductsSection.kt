/*
 * Draws a basket section of recommended products: a tinted, rounded card with a title strip above
 * a horizontally scrolling row of product cards. The tint comes from the data's background color,
 * or the theme's section background when that yields null, and is drawn as a fading vertical
 * gradient with a matching gradient border. Scroll position follows a key built from the product
 * ids, so a new product set sends the row back to its start. Card add, remove and click callbacks
 * go through the private emit helpers, which build BasketDetailUIEvent values tagged
 * "basketRecommendation" and skip products without an id.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.feature.activeOrders.components.parseColor
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEvent
import com.dorvano.market.feature.newbasket.uidata.RecoProductsUIData
import com.dorvano.market.productcard.ProductButtonType
import com.dorvano.market.productcard.ProductCard
import com.dorvano.market.productcard.ProductUIModel

@Composable
fun RecommendedProductsSection(
    modifier: Modifier = Modifier,
    data: RecoProductsUIData?,
    uiEvent: (BasketDetailUIEvent) -> Unit
) {
    val backgroundColor = parseColor(data?.readBackgroundColor())
    // parseColor can yield null, for example when data is null, so the theme color keeps the
    // gradient and border below always defined.
    val safeBackgroundColor = backgroundColor ?: AtlasTheme.getColors().sectionBackground()

    val scrollState = rememberScrollState()
    // Key built from the product ids; scroll resets to the start whenever it changes
    val productListKey = remember(data?.readProductList()) {
        // Null ids are dropped and the rest are sorted, so a reorder of the same products gives
        // the same key and keeps the scroll position: ids [b, a] and [a, b] both give "a,b". A
        // null data or list gives a null key.
        data?.readProductList()?.mapNotNull { product -> product.productId }?.sorted()?.joinToString(",")
    }
    // The effect restarts only when the key string changes, and it also runs once on first
    // composition, where scrolling to 0 changes nothing.
    LaunchedEffect(productListKey) {
        scrollState.scrollTo(0)
    }

    // Padding comes before background, so the tint is inset by the medium spacing. The fill fades
    // from 0.75 alpha at the top to 0.08 at the bottom, with most of the fade in the first 40%.
    // The border fades from 0.08 to 0.05 alpha. zIndex(2f) draws this section above siblings with
    // a lower z-index in the same parent.
    Column(
        modifier = modifier
            .padding(
                horizontal = AtlasTheme.spacing.medium(),
                vertical = 0.dp
            )
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *arrayOf(
                        Pair(0.0f, safeBackgroundColor.copy(alpha = 0.75f)),
                        Pair(0.4f, safeBackgroundColor.copy(alpha = 0.2f)),
                        Pair(0.6f, safeBackgroundColor.copy(alpha = 0.09f)),
                        Pair(1.0f, safeBackgroundColor.copy(alpha = 0.08f))
                    )
                ),
                shape = RoundedCornerShape(
                    size = AtlasTheme.spacing.medium()
                )
            )
            .border(
                border = BorderStroke(
                    1.dp,
                    Brush.verticalGradient(
                        colorStops = *arrayOf(
                            Pair(0.0f, safeBackgroundColor.copy(alpha = 0.08f)),
                            Pair(1.0f, safeBackgroundColor.copy(alpha = 0.05f))
                        )
                    )
                ),
                shape = RoundedCornerShape(
                    size = AtlasTheme.spacing.medium()
                )
            )
            .zIndex(2f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer padding insets the surface-colored strip, and the inner padding spaces the
        // title inside it. The strip is still drawn when there is no title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AtlasTheme.spacing.large(),
                    top = AtlasTheme.spacing.large(),
                    end = AtlasTheme.spacing.large(),
                    bottom = 0.dp
                )
                .background(
                    color = AtlasTheme.getColors().surface(),
                    shape = RoundedCornerShape(
                        size = AtlasTheme.radius.medium()
                    )
                )
                .padding(
                    horizontal = AtlasTheme.spacing.medium(),
                    vertical = AtlasTheme.spacing.medium()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            data?.readTitle()?.let {
                Text(
                    text = it,
                    color = AtlasTheme.getColors().textPrimary(),
                    style = AtlasTheme.getTypography().sectionTitle(),
                    modifier = Modifier
                        .padding(end = AtlasTheme.spacing.small())
                )
            }
        }
        // There is no horizontal padding here, so cards scroll to the section edges. The first and
        // last cards add the large inset themselves, so the inset scrolls with the content.
        Row(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = AtlasTheme.spacing.small(),
                    end = 0.dp,
                    bottom = AtlasTheme.spacing.medium()
                )
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium()),
            verticalAlignment = Alignment.Top
        ) {
            data?.readProductList()?.let { list ->
                list.forEachIndexed { i, productUIModel ->
                    key(productUIModel.productId) {
                        val isFirst = (i == 0)
                        // With a single product, the card is both first and last and gets the
                        // large inset on both sides.
                        val isLast = (i == list.lastIndex)
                        ProductCard(
                            product = productUIModel,
                            modifier = Modifier.padding(
                                start = if (isFirst) AtlasTheme.spacing.large() else 0.dp,
                                end = if (isLast) AtlasTheme.spacing.large() else 0.dp
                            ),
                            productButtonType = ProductButtonType.GRID,
                            isVisibleCampaignProductCard = false,
                            onAddProduct = {
                                emitAddProduct(productUIModel, uiEvent, i, it)
                            },
                            onRemoveProduct = {
                                emitRemoveProduct(productUIModel, uiEvent, it)
                            },
                            onProductClicked = {
                                emitProductClicked(productUIModel, uiEvent, i, it)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The id comes from the product captured in the loop. The index is its position in the displayed
 * list, and no event is sent when the id is null.
 */
private fun emitProductClicked(product: ProductUIModel, uiEvent: (BasketDetailUIEvent) -> Unit, index: Int, it: ProductUIModel) {
    product.productId?.let { productId ->
        uiEvent(BasketDetailUIEvent.ProductClicked(productId, index, "basketRecommendation"))
    }
}

/**
 * Unlike add and click, the removal event carries no list position.
 */
private fun emitRemoveProduct(product: ProductUIModel, uiEvent: (BasketDetailUIEvent) -> Unit, it: ProductUIModel) {
    product.productId?.let { productId ->
        uiEvent(BasketDetailUIEvent.RemoveProduct(productId, "basketRecommendation"))
    }
}

/**
 * The argument order differs from ProductClicked: the source tag comes before the index here.
 */
private fun emitAddProduct(product: ProductUIModel, uiEvent: (BasketDetailUIEvent) -> Unit, index: Int, it: ProductUIModel) {
    product.productId?.let { productId ->
        uiEvent(BasketDetailUIEvent.AddProduct(productId, "basketRecommendation", index))
    }
}
