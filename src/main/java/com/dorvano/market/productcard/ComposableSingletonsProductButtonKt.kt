package com.dorvano.market.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Provides fake data to be used as a preview of [ProductButton].
 */
@Preview
@Composable
private fun Preview() {
    MarketCustomerTheme {
        // count is text, here "0". The button is enabled, not updating, and laid out as a ROW.
        ProductButton(
            count = "0",
            isFromBasket = false,
            isEnabled = true,
            isBasketUpdating = false,
            orientation = ProductButtonOrientation.ROW
        )
    }
}
