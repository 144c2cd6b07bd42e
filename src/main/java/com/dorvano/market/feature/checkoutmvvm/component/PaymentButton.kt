/*
 * Draws a full-width white panel holding a themed PriceButton, passing through the click callback,
 * label and state, and turning missing prices into empty strings. The rounded flag decides whether
 * the panel's top corners are curved or the panel stays rectangular.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PriceButton
import com.dorvano.atlas.ui.component.PriceButtonState

@Composable
fun PaymentButton(
    onClickButton: () -> Unit,
    priceButtonState: PriceButtonState,
    text: String,
    price: String?,
    discountedPrice: String?,
    rounded: Boolean
){
    // When rounded is true, only the two top corners take the theme radius and the bottom corners
    // stay square.
    val shape: Shape = if (rounded) {
        RoundedCornerShape(
            topStart = AtlasTheme.spacing.cornerRadius,
            topEnd = AtlasTheme.spacing.cornerRadius
        )
    } else {
        RectangleShape
    }
    // Background comes before padding, so the white shape fills the whole panel, padded margin
    // included.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, shape)
            .padding(AtlasTheme.spacing.contentPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // A null price or discountedPrice is passed as "", so PriceButton always receives non-null
        // strings.
        PriceButton(
            text = text,
            onClick = onClickButton,
            modifier = Modifier.background(Color.White),
            price = price ?: "",
            discountedPrice = discountedPrice ?: "",
            state = priceButtonState
        )
    }
}
