/*
 * Describes one sheet button: its label, its look, and the action it emits.
 */
package com.dorvano.promotion.bottomsheet.info

data class PromoCodeInfoButtonUiModel(
    val title: String,
    val style: PromoCodeInfoButtonStyle,
    val action: PromoCodeInfoAction,
)
