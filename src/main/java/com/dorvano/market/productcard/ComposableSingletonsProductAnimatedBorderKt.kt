package com.dorvano.market.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of [ProductAnimatedBorder] with empty content.
 */
@Preview
@Composable
private fun Preview() {
    MarketCustomerTheme {
        // The content is empty, so only the border itself is drawn.
        ProductAnimatedBorder {

        }
    }
}
