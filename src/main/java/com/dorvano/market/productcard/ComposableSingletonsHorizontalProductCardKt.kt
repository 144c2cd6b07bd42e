package com.dorvano.market.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Provides fake data to be used as a preview of [HorizontalProductCard].
 */
@Preview
@Composable
private fun Preview() {
    MarketCustomerTheme {
        // The only input set is fakeProduct(). All other parameters keep their defaults.
        HorizontalProductCard(
            product = fakeProduct()
        )
    }
}
