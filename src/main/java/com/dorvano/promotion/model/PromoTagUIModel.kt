/*
 * Immutable UI-side tag holding an icon URL, a label, and text and background colours as strings.
 */
package com.dorvano.promotion.model

import androidx.compose.runtime.Stable

@Stable
data class PromoTagUIModel(
    val iconURL: String,
    val text: String,
    val textColor: String,
    val backgroundColor: String
)
