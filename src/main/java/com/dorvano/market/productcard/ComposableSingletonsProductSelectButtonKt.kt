package com.dorvano.market.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Provides fake data to be used as a preview of [ProductSelectButton].
 */
@Preview
@Composable
private fun Preview() {
    MarketCustomerTheme {
        // Shows one selected item outside product detail. onClick does nothing here.
        ProductSelectButton(
            isFromProductDetail = false,
            isEnabled = true,
            totalSelectedItems = 1,
            onClick = {}
        )
    }
}
