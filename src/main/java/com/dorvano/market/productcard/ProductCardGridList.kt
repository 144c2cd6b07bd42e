/*
 * Renders product models as a grid of equal-width rows inside a vertical list, or a shimmer
 * placeholder grid while loading. The list is split into rows of itemsPerRow items, and each row
 * becomes one lazily composed item of a LazyColumn. Cards and padding spacers share each row
 * equally through weight, so every card has the same width whatever the row length. Click
 * callbacks are passed unchanged to each ProductCard.
 */
package com.dorvano.market.productcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

@Composable
fun ProductCardGridList(
    productUiModelList: List<ProductUIModel>,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    itemsPerRow: Int = 3,
    onProductClick: (ProductUIModel) -> Unit = {},
    onSecondaryClick: (ProductUIModel) -> Unit = {},
    onTertiaryClick: (ProductUIModel) -> Unit = {}
) {
    // chunked requires itemsPerRow to be positive and throws otherwise; for example, 7 products
    // with itemsPerRow 3 give rows of sizes 3, 3 and 1. An empty list gives no rows, so only the
    // content padding is laid out.
    val productRows: List<List<ProductUIModel>> =
        productUiModelList.chunked(itemsPerRow)
    if (isLoading) {
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp),
        ) {
            // The loading grid always shows five rows of itemsPerRow shimmer cells, no matter how
            // many products the list holds.
            repeat(5) {
                Row(Modifier.fillMaxWidth()) {
                    repeat(itemsPerRow) {
                        // Weight 1f gives each shimmer cell an equal share of the row, like the
                        // share the real cards get.
                        ProductCardShimmer(modifier = Modifier
                            .weight(1f)
                            .padding(8.dp))
                    }
                }
            }
        }
    } else {
        // Each row, not each product, is one lazy item, so a row's cards are composed together
        // when that row scrolls into view.
        LazyColumn(
            contentPadding = PaddingValues(
                start = AtlasTheme.spacing.horizontal,
                top = AtlasTheme.spacing.top,
                end = AtlasTheme.spacing.end,
                bottom = AtlasTheme.spacing.horizontal
            ),
            modifier = modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.horizontal),
            content = {
                items(productRows) { values ->
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each card takes weight 1f, so its width is the row width minus the 8 dp
                        // gaps, divided by itemsPerRow.
                        values.forEach { productUIModel ->
                            ProductCard(
                                productUIModel,
                                Modifier.weight(1f),
                                onProductClick = onProductClick,
                                onSecondaryClick = onSecondaryClick,
                                onTertiaryClick = onTertiaryClick
                            )
                        }
                        // Fill the remaining slots of a short last row so the cards keep their width
                        repeat(itemsPerRow - values.size) {
                            // For the one-item last row of the 7-product example, two spacers are
                            // added, so the lone card keeps one third of the row instead of
                            // stretching across it.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun ProductGridListPreview() {
    AtlasTheme(false) {
        // Four sample products with the default of three per row give one full row and a second
        // row of one card plus two spacers, which shows how a short last row is padded.
        ProductCardGridList(
            isLoading = false,
            productUiModelList =
            listOf(
                ProductUIModel(
                    url = "https://via.placeholder.com/150/0000FF/808080?Text=DigitalSign",
                    productName = "Product Name",
                    productPrice = "₺ 20,00",
                    selectedCount = "2",
                    productLabel = null,
                    productUnitPrice = null,
                    productRating = null
                ),
                ProductUIModel(
                    url = "https://via.placeholder.com/150/0000FF/808080?Text=DigitalSign",
                    productName = "Product Name",
                    productPrice = "₺ 20,00",
                    selectedCount = "2",
                    productLabel = null,
                    productUnitPrice = null,
                    productRating = null
                ),
                ProductUIModel(
                    url = "https://via.placeholder.com/150/0000FF/808080?Text=DigitalSign",
                    productName = "Product Name",
                    productPrice = "₺ 20,00",
                    selectedCount = "2",
                    productLabel = null,
                    productUnitPrice = null,
                    productRating = null
                ),
                ProductUIModel(
                    url = "https://via.placeholder.com/150/0000FF/808080?Text=DigitalSign",
                    productName = "Product Name",
                    productPrice = "₺ 20,00",
                    selectedCount = "2",
                    productLabel = null,
                    productUnitPrice = null,
                    productRating = null
                )
            )
        )
    }
}
