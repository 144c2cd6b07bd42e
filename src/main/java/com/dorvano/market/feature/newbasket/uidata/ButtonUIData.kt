/*
 * Button texts; basketPriceText and buttonText have no default, though both accept null.
 */
package com.dorvano.market.feature.newbasket.uidata

import androidx.compose.runtime.Stable

@Stable
data class ButtonUIData(
    val basketPriceText: String?,
    val basketStruckPriceText: String? = null,
    val buttonText: String?
)
