/*
 * Immutable UI-side holder for one promotion progress step's index, image and text.
 */
package com.dorvano.promotion.model

import androidx.compose.runtime.Stable

@Stable
data class PromoProgressUIModel(
    val index: Int,
    val imageUrl: String,
    val text: String
)
