package com.dorvano.market.productcard

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

/**
 * Provides fake data to be used as a preview of [HorizontalProductCardList].
 */
@Preview
@Composable
private fun Preview() {
    MarketCustomerTheme {
        // Two fake products show more than one card. The white background sets the cards apart.
        HorizontalProductCardList(
            listOf(fakeProduct(), fakeProduct()),
            modifier = Modifier.background(Color.White)
        )
    }
}
