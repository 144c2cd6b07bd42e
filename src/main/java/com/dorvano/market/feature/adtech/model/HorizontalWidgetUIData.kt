/*
 * Holds the header texts, icon, background colour string and products for a horizontal widget;
 * products default to null and the chevron to off.
 */
package com.dorvano.market.feature.adtech.model

import androidx.compose.runtime.Stable
import com.dorvano.market.productcard.ProductUIModel

@Stable
data class HorizontalWidgetUIData(
    val title: String?,
    val iconUrl: String?,
    val backgroundColor: String?,
    val headerDescription: String?,
    val productList: List<ProductUIModel>? = null,
    val chevronEnabled: Boolean = false
)
