/*
 * Groups the text style and colour for a price row's description and its amount.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private data class PriceDetailTextStyles(
    val descriptionStyle: TextStyle,
    val descriptionColor: Color,
    val priceStyle: TextStyle,
    val priceColor: Color
)
