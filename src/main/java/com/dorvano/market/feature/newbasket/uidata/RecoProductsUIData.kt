/*
 * Data for the reco products section; title and backgroundColor must be passed but may be null.
 */
package com.dorvano.market.feature.newbasket.uidata

import androidx.compose.runtime.Stable
import com.dorvano.market.productcard.ProductUIModel

@Stable
data class RecoProductsUIData(
    val title: String?,
    val productList: List<ProductUIModel> = emptyList(),
    val backgroundColor: String?
)
