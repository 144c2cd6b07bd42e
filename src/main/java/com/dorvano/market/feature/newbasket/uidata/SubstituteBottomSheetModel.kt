/*
 * Defaults describe a hidden substitute sheet with no clicked product id, title or description.
 */
package com.dorvano.market.feature.newbasket.uidata

import androidx.compose.runtime.Stable

@Stable
data class SubstituteBottomSheetModel(
    val isVisible: Boolean = false,
    val clickedProductId: String? = null,
    val title: String? = null,
    val description: String? = null
)
