/*
 * Renders a full-width elevated footer that holds a single price button. The caller supplies the
 * label, both prices, the button state and the click handler, and this function keeps no state of
 * its own.
 */
package com.dorvano.market.feature.recipe.detail.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PriceButton
import com.dorvano.atlas.ui.component.PriceButtonState

/**
 * `price` is passed to PriceButton as `discountedPrice` and `struckPrice` as its `price`, so the
 * two names swap across the call.
 */
@Composable
fun AddToBasketFooter(
    modifier: Modifier = Modifier,
    buttonText: String,
    price: String,
    struckPrice: String,
    onButtonCLick: () -> Unit,
    priceButtonState: PriceButtonState
) {
    // The caller's modifier is applied first and full width is added after it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = AtlasTheme.colors.surface,
        tonalElevation = 4.dp,
        shadowElevation = 16.dp
    ) {
        // The theme's radius values are reused as padding, with the smaller one at the bottom so
        // there is less space below the button than on the other sides.
        Box(
            modifier = Modifier.padding(
                start = AtlasTheme.radius.medium,
                end = AtlasTheme.radius.medium,
                top = AtlasTheme.radius.medium,
                bottom = AtlasTheme.radius.small
            ),
            contentAlignment = Alignment.o()
        ) {
            PriceButton(
                text = buttonText,
                discountedPrice = price,
                price = struckPrice,
                state = priceButtonState,
                onClick = onButtonCLick
            )
        }
    }
}
