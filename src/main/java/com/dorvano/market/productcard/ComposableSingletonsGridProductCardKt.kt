package com.dorvano.market.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Provides fake data to be used as a preview of [GridProductCard].
 */
@Preview
@Composable
private fun Preview() {
    // Wrapped in MarketCustomerTheme so the preview uses the theme's values.
    MarketCustomerTheme {
        GridProductCard(
            product = fakeProduct(),
            isTrackingEnabled = false
        )
    }
}
