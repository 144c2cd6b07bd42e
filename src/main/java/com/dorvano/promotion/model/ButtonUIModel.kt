/*
 * Immutable, Compose-stable button with an optional UI action and a non-null label.
 */
package com.dorvano.promotion.model

import androidx.compose.runtime.Stable

@Stable
data class ButtonUIModel(
    val action: ActionUIModel?,
    val text: String
)
