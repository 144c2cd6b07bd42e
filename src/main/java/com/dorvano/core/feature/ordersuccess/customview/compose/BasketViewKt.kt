/*
 * Renders the products of an order-success basket as a centred vertical list, handing each
 * non-null product to OrderSuccessBasketItem with the shared badge scenario and click callback,
 * and separating consecutive items with faint dividers.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario
import com.dorvano.core.feature.ordersuccess.model.business.Basket
import com.dorvano.core.feature.ordersuccess.model.business.Product

@Composable
fun OrderSuccessBasketView(
    basket: Basket?,
    basketBadgeColorScenario: BasketBadgeColorScenario,
    productClicked: (Product) -> Unit
) {
    Column(
        modifier = Modifier.padding(AtlasTheme.spacing.padding),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // A null basket or a null product list renders an empty column; null entries are skipped
        // but still count toward the index used for the divider check below.
        basket?.products?.forEachIndexed { index,product ->
            product?.let {
                OrderSuccessBasketItem(
                    product = it,
                    basketBadgeColorScenario = basketBadgeColorScenario,
                    productClicked = productClicked
                )
                // No divider after the last product
                if (index < (basket.products.size - 1)) {
                    // The divider colour is the theme divider colour at 10% alpha, so the 1 dp
                    // line stays faint against the list.
                    HorizontalDivider(thickness = 1.dp, color = AtlasTheme.colors.divider.copy(alpha = 0.1f))
                }
            }
        }
    }
}
