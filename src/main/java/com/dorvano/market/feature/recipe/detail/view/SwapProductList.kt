/*
 * Shows swap candidate products in a horizontally scrolling row. Each item is drawn by
 * SwapProductRowItem and reports only its position through onSwapProduct, so the caller maps that
 * index back to its own list. The preview wraps three sample products in AtlasTheme.
 */
package com.dorvano.market.feature.recipe.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.domain.model.business.MarketProductBO

@Composable
fun SwapProductList(products: List<MarketProductBO>,
                    modifier: Modifier = Modifier,
                    onSwapProduct: (itemIndex: Int) -> Unit) {

    // Padding is set only at the top and end, so the first item starts at the row's leading edge
    // while the last item keeps a trailing gap.
    val contentPadding = PaddingValues(
        top = AtlasTheme.spacing.small,
        end = AtlasTheme.spacing.large
    )

    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large)
    ) {
        addProductItems(products, onSwapProduct)
    }
}

private fun LazyListScope.addProductItems(products: List<MarketProductBO>,
                            onSwapProduct: (Int) -> Unit
) {

    // The click passes the index rather than the product, so the caller must read it against the
    // same list it passed in.
    itemsIndexed(
        items = products,
        key = { i, product -> productKey(i, product) },
        contentType = { _, _ -> null }
    ) { i, product ->
    SwapProductRowItem(
            marketProductBO = product,
            onClick = { onSwapProduct(i) },
        )
     }
}

/**
 * Joining id and index keeps keys distinct even when ids repeat; for example, id "12345" at index
 * 0 gives "id_12345_0". Inserting an item changes the keys of every item after it.
 */
private fun productKey(i: Int, product: MarketProductBO) = "id_${product.id}_$i"

@Composable
@Preview(showBackground = true)
fun SwapProductListPreview() {
    // The three samples differ only in id.
    val products = listOf<MarketProductBO>(
            MarketProductBO().apply {
                this.id = "12345"
                this.name = "Doğadan Form Kayısılı Bitki Çayı"
                this.priceText = "₺14,85"
                this.struckPriceText = "₺15,99"
                this.status = 1
                this.requestedQuantity = 1
                this.inBasketQuantity = 1.0
                this.count = 1
                this.shortDescription = "50gr"
            },
            MarketProductBO().apply {
                this.id = "123456"
                this.name = "Doğadan Form Kayısılı Bitki Çayı"
                this.priceText = "₺14,85"
                this.struckPriceText = "₺15,99"
                this.status = 1
                this.requestedQuantity = 1
                this.inBasketQuantity = 1.0
                this.count = 1
                this.shortDescription = "50gr"
            },
            MarketProductBO().apply {
                this.id = "123457"
                this.name = "Doğadan Form Kayısılı Bitki Çayı"
                this.priceText = "₺14,85"
                this.struckPriceText = "₺15,99"
                this.status = 1
                this.requestedQuantity = 1
                this.inBasketQuantity = 1.0
                this.count = 1
                this.shortDescription = "50gr"
            })

    AtlasTheme {
        // The empty callback means clicks do nothing in the preview.
        SwapProductList(
            products = products,
            onSwapProduct = { }
        )
    }
}
