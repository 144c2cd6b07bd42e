/*
 * Holds two composable lambdas that draw one item each with fixed literal values. The first draws
 * a select-all row with a count of zero that is unchecked. The second draws a product row built
 * from a MarketProductBO.
 */
package com.dorvano.market.feature.movebasket.screen.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.core.domain.model.business.MarketProductBO

internal val selectAllLambda: @Composable () -> Unit = {
    MoveBasketSelectAllItem(
        title = "Tümünü Seç",
        subtitle = "Seçildi",
        count = 0,
        isSelectAllActive = true,
        isChecked = false
    )
}

internal val productRowLambda: @Composable () -> Unit = {
    MoveBasketProductRowItem(
        modifier = Modifier,
        product = MarketProductBO().apply {
            // The fields are set after the no-argument constructor runs, so any field not assigned
            // here keeps its default value.
            name = "Doğadan Form Kaysılı Bitki Çayı"
            priceText = "₺14,85"
            struckPriceText = "₺15,99"
            status = 1
            requestedQuantity = 1
            inBasketQuantity = 1.0
            count = 1
            shortDescription = "50gr"
        },
        isFirst = false,
        isLast = true
    )
}
