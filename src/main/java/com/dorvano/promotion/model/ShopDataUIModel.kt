/*
 * Immutable UI holder pairing a promotion id with its list of shop strings.
 */
package com.dorvano.promotion.model

import androidx.compose.runtime.Stable

@Stable
data class ShopDataUIModel(
    val promoId: String,
    val shops: List<String>
)
