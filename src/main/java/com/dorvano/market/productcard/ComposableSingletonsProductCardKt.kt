package com.dorvano.market.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Provides fake data to be used as a preview of [ProductCard].
 */
@Preview
@Composable
private fun ProductCardPreview() {
    MarketCustomerTheme {
        // Shows the non-shimmering state with a HORIZONTAL button. Set isShimmering to true to
        // preview the shimmer.
        ProductCard(
            product = fakeProduct(),
            buttonType = ProductButtonType.HORIZONTAL,
            isShimmering = false
        )
    }
}
