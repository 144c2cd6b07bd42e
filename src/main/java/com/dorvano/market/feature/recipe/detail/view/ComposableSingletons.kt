/*
 * Holds a preview lambda that builds one sample MarketProductBO and renders it through
 * SwapProductRowItem with an empty trailing lambda.
 */
package com.dorvano.market.feature.recipe.detail.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.core.domain.model.business.MarketProductBO

object ComposableSingletons {

    object SwapProductRowItemKt {

        // Sample content showing a single swap product row
        val swapProductRowItemLambda: @Composable () -> Unit = {
            val previewProduct = MarketProductBO().apply {
                name = "Doğadan Form Kayısılı Bitki Çayı"
                priceText = "14,85 TL"
                struckPriceText = "₺15,99 TL"
                status = 1
                requestedQuantity = 1
                // inBasketQuantity takes a Double while requestedQuantity and count take Ints, so
                // the literals differ in type.
                inBasketQuantity = 1.0
                count = 1
                shortDescription = "50gr"
            }
            SwapProductRowItem(Modifier, previewProduct) { }
        }
    }
}
