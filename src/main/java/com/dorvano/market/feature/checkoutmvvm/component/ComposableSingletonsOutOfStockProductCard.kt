/*
 * Builds a fixed out-of-stock product with a stock badge and renders it through
 * OutOfStockProductCard. The badge and product are plain locals without remember, so they are
 * rebuilt each time the lambda composes.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.runtime.Composable
import com.dorvano.market.feature.checkoutmvvm.uidataclass.OutOfStockProduct
import com.dorvano.market.productcard.OutOfStockBadgeModel
import com.dorvano.market.productcard.StockStatusBadge

public object ComposableSingletonsOutOfStockProductCard {
  /**
   * The badge label carries its colors as hex strings, and the card receives only the assembled
   * product.
   */
  public val `outOfStockContent`: @Composable () -> Unit = {
        val badge = StockStatusBadge(
            stockCount = 2,
            label = OutOfStockBadgeModel(
                title = "Out of Stock",
                backgroundColor = "#FFCDD2",
                textColor = "#B71C1C"
            )
        )

        val product = OutOfStockProduct(
            name = "Sample Product",
            stockBadge = badge,
            productName = "This is a sample product description.",
            productImage = "https://example.com/image.jpg"
        )

        OutOfStockProductCard(
            product = product
        )

    }
}
