package com.dorvano.market.productcard

import androidx.compose.runtime.Composable
import com.dorvano.atlas.AtlasTheme

/**
 * The customer app's theme for market product cards: the Atlas tokens.
 */
@Composable
fun MarketCustomerTheme(content: @Composable () -> Unit) {
    AtlasTheme(content = content)
}
