/*
 * Immutable, Compose-stable action holding optional type, shop data and owner service codes.
 */
package com.dorvano.promotion.model

import androidx.compose.runtime.Stable

@Stable
data class ActionUIModel(
    val type: Int?,
    val data: ShopDataUIModel?,
    val ownerService: Int?
)
