/*
 * Draws a full-width confirm bar holding one price button that shows both prices; the caller's
 * modifier, button state and click handler pass straight through.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PriceButton
import com.dorvano.atlas.ui.component.PriceButtonState

@Composable
fun BasketConfirmButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    originalPrice: String,
    finalPrice: String,
    state: PriceButtonState = PriceButtonState.Enabled,
    onConfirmClick: () -> Unit,
) {
    // The opaque n0 background and zIndex 1 make this row draw over siblings in its parent with a
    // lower zIndex.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AtlasTheme.colors.n0)
            .zIndex(1f)
    ) {
        // finalPrice maps to discountedPrice and originalPrice to price; the padding sits inside
        // the row, so the background frames the button.
        PriceButton(
            text = buttonText,
            onClick = onConfirmClick,
            modifier = Modifier.padding(
                horizontal = AtlasTheme.spacing.m,
                vertical = AtlasTheme.spacing.s
            ),
            state = state,
            discountedPrice = finalPrice,
            price = originalPrice
        )
    }
}
