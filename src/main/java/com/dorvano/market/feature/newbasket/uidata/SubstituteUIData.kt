/*
 * Substitute list state whose defaults start loading, not clickable and with no products.
 */
package com.dorvano.market.feature.newbasket.uidata

import androidx.compose.runtime.Stable
import com.dorvano.market.productcard.ProductUIModel

@Stable
data class SubstituteUIData (
    val isLoading: Boolean = true,
    val clickable: Boolean = false,
    val products: List<ProductUIModel> = emptyList()
)
