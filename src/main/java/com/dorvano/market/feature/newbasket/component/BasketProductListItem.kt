/*
 * Renders one basket row: a horizontal ProductCard with an optional divider beneath it, inside a
 * Column whose height is capped to zero when the row should collapse. The row is shown at full
 * height while its count text parses to a positive number, or when the stock status badge reports
 * value 2. A local flag set by the card's secondary action hides it in either case. The card's
 * add, remove and click callbacks receive only the product id, and the product and favorite clicks
 * are passed through unchanged.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.market.productcard.ProductButtonType
import com.dorvano.market.productcard.ProductCard
import com.dorvano.market.productcard.ProductUIModel

@Composable
fun BasketProductListItem(
    modifier: Modifier,
    product: ProductUIModel,
    hideDivider: Boolean = false,
    isEnabled: Boolean = false,
    isSelectable: Boolean = false,
    onAdd: (String) -> Unit,
    onRemove: (String) -> Unit,
    onClick: (String) -> Unit,
    onProductClick: ((ProductUIModel) -> Unit)? = { },
    onFavoriteClick: ((ProductUIModel) -> Unit)? = { },
    onSecondaryClick: () -> Unit = { }
) {
    // Starts false and is only ever set to true, by the secondary click below; nothing in this
    // function resets it, so once set the row stays collapsed while this remembered state lives.
    var isBlurCovering by remember { mutableStateOf(false) }
    val stockStatusBadge = product.getStockStatusBadgeValue

    // The item stays visible while it has a quantity or its badge status is 2,
    // until the secondary action collapses it.
    val isProductOutOfStock by remember(product.getCountTextValue, isBlurCovering) {
        // Drops "kg", trims, then parses, and any failure becomes 0f: "1 kg" gives 1f, but "500 g"
        // and "10 Adet" fail to parse and fall through to the badge check.
        val quantity = product.getCountTextValue?.replace("kg", "")?.trim()?.toFloatOrNull() ?: 0f
        // Because the remember keys are the count text and isBlurCovering, this value is
        // recomputed when either changes, such as right after the secondary click.
        mutableStateOf(
            if (quantity > 0) {
                !isBlurCovering
            } else {
                stockStatusBadge?.getStatusValue() == 2 && !isBlurCovering
            }
        )
    }

    // When the row is not shown, a max height of 0.dp squeezes the Column to nothing while keeping
    // it in the list. Dp.Unspecified removes the upper bound so the card takes its natural height.
    val customModifier =
        modifier
            .background(AtlasTheme.colors.itemBackground)
            .heightIn(
                min = 0.dp,
                max = if (isProductOutOfStock) {
                    Dp.Unspecified
                } else {
                    0.dp
                }
            )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = customModifier
    ) {
        // Each id-based callback fires only when the product id is non-null; otherwise the tap
        // does nothing here.
        ProductCard(
            product = product,
            modifier = modifier.padding(
                horizontal = 0.dp,
                vertical = AtlasTheme.spacing.s
            ),
            productCardType = ProductButtonType.HORIZONTAL,
            isSelectable = isSelectable,
            isEnabled = isEnabled,
            onAddClick = {
                product.getProductIdValue?.let { onAdd(it) }
            },
            onRemoveClick = {
                product.getProductIdValue?.let { onRemove(it) }
            },
            onClick = {
                product.getProductIdValue?.let { onClick(it) }
            },
            onProductClick = onProductClick,
            onFavoriteClick = onFavoriteClick,
            onSecondaryClick = {
                isBlurCovering = true
                onSecondaryClick()
            },
        )
        // Drawn inside the same Column, so it collapses together with the card.
        if (!hideDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.s)
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun BasketProductListItemPreview() {
    // Only the first sample's count text parses to a positive number; whether the other two rows
    // show depends on their badge value.
    val sampleProducts = listOf(
        ProductUIModel(
            productId = "1",
            productName = "Organik Domates",
            "",
            "",
            countText = "1 kg",
            quantity = "2",
            productImageUrl = "https://upload.wikimedia.org/wikipedia/commons/6/6b/Picture_icon_BLACK.svg",
            position = 0,
            priceText = "34,95 TL",
            rawPriceText = "39,95 TL"
        ),
        ProductUIModel(
            productId = "2",
            productName = "Salatalık",
            "",
            "",
            countText = "500 g",
            quantity = "1",
            productImageUrl = "https://upload.wikimedia.org/wikipedia/commons/6/6b/Picture_icon_BLACK.svg",
            position = 0,
            priceText = "15,45 TL",
            rawPriceText = null
        ),
        ProductUIModel(
            productId = "3",
            productName = "Yumurta 10'lu",
            "",
            "",
            countText = "10 Adet",
            quantity = "3",
            productImageUrl = "https://upload.wikimedia.org/wikipedia/commons/6/6b/Picture_icon_BLACK.svg",
            position = 0,
            priceText = "29,90 TL",
            rawPriceText = "34,90 TL"
        )
    )

    AtlasTheme {
        LazyColumn(
            modifier = Modifier.background(AtlasTheme.colors.listBackground)
        ) {
            // Every item gets a fresh modifier with its own background and zIndex, while the
            // divider and the selection and enabled flags keep their defaults.
            items(sampleProducts.size) { index ->
                BasketProductListItem(
                    product = sampleProducts[index],
                    onAdd = { },
                    onRemove = { },
                    onClick = { },
                    modifier = Modifier
                        .background(AtlasTheme.colors.cardBackground)
                        .zIndex(1f)
                )
            }
        }
    }
}
