package com.dorvano.market.productcard

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

/**
 * Provides fake data to be used as a preview of [ProductCardGridList].
 */
@Preview
@Composable
private fun Preview() {
    MarketCustomerTheme {
        // Three fake products give the grid several cells. The white background sets the cards
        // apart.
        ProductCardGridList(
            listOf(fakeProduct(), fakeProduct(), fakeProduct()),
            modifier = Modifier.background(Color.White)
        )
    }
}
